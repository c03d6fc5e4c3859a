// Stand-in for the cn.nodemedia stream player (not served here; no stream is decoded or drawn).
// start() reaches the url's host and port (RTMP's 1935 by default) off the main thread: when it
// connects it reports BUFFER_BUFFERING (1101), then, after the buffer time, BUFFER_FULL (1102),
// and holds the connection; when it cannot connect it reports RTMP_TIMEOUT (1006). It tries again
// after a failure or the stream's end, until stop() or release().
package cn.nodemedia;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NodePlayer {
  private static final int BUFFER_BUFFERING = 1101;
  private static final int BUFFER_FULL = 1102;
  private static final int RTMP_TIMEOUT = 1006;
  private static final long RETRY_PAUSE_MS = 1000;

  private NodePlayerDelegate delegate;
  private String inputUrl;
  private int connectWaitTimeout = 10000;
  private int bufferTime;
  private volatile boolean running;
  private volatile Socket socket;
  private Thread worker;

  public NodePlayer(Context context) {}

  /**
   * This stub ignores the view, unlike the library, which draws the stream into it.
   */
  public void setPlayerView(NodePlayerView view) {}

  public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
    this.delegate = delegate;
  }

  public void setHWEnable(boolean enable) {}

  public void setBufferTime(int bufferTime) {
    this.bufferTime = bufferTime;
  }

  /**
   * This stub ignores this setting and setHWEnable, and the library applies both.
   */
  public void setMaxBufferTime(int maxBufferTime) {}

  public void setConnectWaitTimeout(int timeout) {
    connectWaitTimeout = timeout;
  }

  public void setInputUrl(String url) {
    inputUrl = url;
  }

  public synchronized void start() {
    if (running) {
      return;
    }
    running = true;
    worker = new Thread(this::play, "NodePlayer");
    worker.start();
  }

  public synchronized void stop() {
    running = false;
    closeSocket();
    if (worker != null && worker != Thread.currentThread()) {
      worker.interrupt();
    }
  }

  public void release() {
    stop();
    delegate = null;
  }

  private void play() {
    Uri uri = Uri.parse(inputUrl);
    int port = uri.getPort() == -1 ? 1935 : uri.getPort();
    while (running) {
      try {
        socket = new Socket();
        socket.connect(new InetSocketAddress(uri.getHost(), port), connectWaitTimeout);
        report(BUFFER_BUFFERING, "Buffering");
        Thread.sleep(bufferTime);
        report(BUFFER_FULL, "Buffer full");
        while (running && socket.getInputStream().read() != -1) {
          // The stream's bytes are read and dropped; nothing is decoded.
        }
      } catch (InterruptedException e) {
        return;
      } catch (IOException e) {
        closeSocket();
        if (!running) {
          return;
        }
        if (!socket.isConnected()) {
          report(RTMP_TIMEOUT, "Connect failed: " + e.getMessage());
        }
      }
      try {
        Thread.sleep(RETRY_PAUSE_MS);
      } catch (InterruptedException interrupted) {
        return;
      }
    }
  }

  private void report(int event, String msg) {
    NodePlayerDelegate current = delegate;
    if (running && current != null) {
      current.onEventCallback(this, event, msg);
    }
  }

  private void closeSocket() {
    Socket current = socket;
    if (current != null) {
      try {
        current.close();
      } catch (IOException ignored) {
        // Already closed.
      }
    }
  }
}
