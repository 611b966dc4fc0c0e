// Stand-in for Fetch2 (com.tonyodev.fetch2, not served): one download, from a URL to a file path.
package com.tonyodev.fetch2;

public class Request {
  private final String url;
  private final String file;
  /**
   * This stub's Fetch never reads the priority or the network type, unlike Fetch2.
   */
  private Priority priority = Priority.HIGH;
  private NetworkType networkType = NetworkType.ALL;

  public Request(String url, String file) {
    this.url = url;
    this.file = file;
  }

  public String getUrl() {
    return url;
  }

  public String getFile() {
    return file;
  }

  public Priority getPriority() {
    return priority;
  }

  public void setPriority(Priority priority) {
    this.priority = priority;
  }

  public NetworkType getNetworkType() {
    return networkType;
  }

  public void setNetworkType(NetworkType networkType) {
    this.networkType = networkType;
  }
}
