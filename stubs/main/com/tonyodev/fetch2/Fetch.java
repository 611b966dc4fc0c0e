// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): a small downloader. enqueue() fetches the
// request's URL over HttpURLConnection into its file, one download after another on a background
// thread, and then calls back on the main thread: the first callback once the file is complete,
// the second on a failure (a partly written file is removed, so no half file stays behind).
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fetch {
  private static Fetch instance;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private Fetch() {}

  public static synchronized Fetch getInstance(FetchConfiguration configuration) {
    if (instance == null) instance = new Fetch();
    return instance;
  }

  /**
   * In Fetch2 these two callbacks only report whether the request was enqueued, and progress and
   * completion go to a FetchListener; in this stub they come only when the download itself has
   * ended.
   */
  public Fetch enqueue(Request request, Func<Request> onCompleted, Func<Error> onFailed) {
    executor.execute(() -> {
      File file = new File(request.getFile());
      try {
        download(request.getUrl(), file);
        mainHandler.post(() -> onCompleted.call(request));
      } catch (IOException e) {
        file.delete();
        mainHandler.post(() -> onFailed.call(new Error(e)));
      }
    });
    return this;
  }

  private static void download(String url, File file) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() / 100 != 2) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      File dir = file.getParentFile();
      if (dir != null) dir.mkdirs();
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
      }
    } finally {
      connection.disconnect();
    }
  }
}
