package com.zensara.stalls.listener;

/**
 * Map providers that can be chosen; the inline comments give each provider's name.
 */
public enum MapType {
    GAODE, //高德地图
    BAIDU, //百度地图
    TENCENT, //腾讯地图
    SOUGOU //搜狗地图
}
