package com.dalletor.base.oss.minio.model;

/**
 * Settings of the self-hosted file gateway (base URL + "/oss").
 */
public class Config {
    /** Set by MinioUploader from the server base URL before each upload */
    public static String baseUrl = "";
    /** Files larger than this are uploaded in parts */
    public static long multipartThreshold = 10L * 1024 * 1024;
    /** Size of one part */
    public static int partSize = 5 * 1024 * 1024;
}
