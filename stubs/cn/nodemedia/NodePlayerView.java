// Stand-in for the cn.nodemedia player library (not served here): the player's render view, a
// plain view that shows a solid dark area where the video would be drawn.
package cn.nodemedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {
  public enum RenderType { SURFACEVIEW }

  public enum UIViewContentMode { ScaleAspectFit }

  public NodePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.rgb(24, 24, 24));
  }

  public void setRenderType(RenderType renderType) {}

  public void setUIViewContentMode(UIViewContentMode mode) {}
}
