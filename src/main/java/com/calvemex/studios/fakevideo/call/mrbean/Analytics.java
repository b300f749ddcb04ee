package com.calvemex.studios.fakevideo.call.mrbean;

/**
 * Made by every end-of-call listener and used for nothing else.
 */
public class Analytics {
}
