package com.zensara.stalls.listener;

/**
 * 空的标记接口，不声明任何方法
 */
public interface ListenerMarker {

}
