package com.quadadex.coffee;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quadadex.coffee";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 160601;

  public static final String VERSION_NAME = "9.2.1";

  public static final String WSDirUrlBase = "https://srv.backend.example/app/api/v1.0/";

  public static final String ImgDirUrlBase = "https://s3-eu-west-1.amazonaws.com/app-images-bucket/";

  public static final String WSDirUrlBaseReport = "https://srv.backend.example/app/api/v1.0/";
}
