package com.evrilix.smallnail.network;

/**
 * 描述：网络类型
 */

public enum  NetType {
    /**
     * Request kinds, separating plain API calls from file downloads and uploads.
     */
    NORMAL,//普通类型网络接口请求
    DOWNLOAD, //下载文件类型
    UPLOAD//上传类型
}
