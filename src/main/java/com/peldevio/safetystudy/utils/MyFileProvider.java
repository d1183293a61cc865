/*
 * Subclasses FileProvider without adding anything, so all behaviour is inherited.
 */
package com.peldevio.safetystudy.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider{


}
