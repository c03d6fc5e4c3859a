// Stand-in for the cn.nodemedia player library (not served here): the callback that a
// NodePlayer reports its event codes to.
package cn.nodemedia;

public interface NodePlayerDelegate {
  void onEventCallback(NodePlayer player, int event, String msg);
}
