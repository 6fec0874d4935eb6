/*
 * Plain public fields that the envelope's JSON keys map onto.
 */
package com.common.net.entity;

/**
 * The server's envelope: code 0 means success, otherwise msg tells why.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
