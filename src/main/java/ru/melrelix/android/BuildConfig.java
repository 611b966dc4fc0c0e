package ru.melrelix.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.melrelix.android";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.1.22";

  public static final int VERSION_CODE = 10322;

  // Backend hosts: the build points them at the stubs/ server on this machine (pom.xml server.url).
  private static final String SERVER = System.getProperty("server.url", "http://127.0.0.1:8089/");
  public static final String BASE_URL = SERVER + "api/";
  public static final String ONLINE_SHOP_BASE_URL = SERVER + "shop/api/";
  public static final String GRAPHQL_URL = SERVER + "graphql";
  // Root of the host that serves images and files by the paths the API gives.
  public static final String STATIC_URL = SERVER;
}
