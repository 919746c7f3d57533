/*
 * Plain holder of six mutable strings: OSS keys, token, endpoint, cname and expiration.
 */
package com.jallenia.wallpaper.bean

data class AliyunOssBean(
    var accessKeyId: String,
    var accessKeySecret: String,
    var cname: String,
    var endpoint: String,
    var expiration: String,
    var securityToken: String
)
