/*
 * Qiniu record-key generator that returns a new random UUID on every call, ignoring the upload
 * key, the file and the stored application.
 */
package com.dalvitix.ddz.application;

import com.qiniu.android.storage.KeyGenerator;

import java.io.File;
import java.util.UUID;

class UuidKeyGenerator implements KeyGenerator {
  private final TileApplication application;

  UuidKeyGenerator(TileApplication application) {
    this.application = application;
  }

  @Override public String gen(String key, File file) {
    return UUID.randomUUID().toString();
  }
}
