/*
 * A Runnable that does nothing; AvatarActionSheetListener uses it as the gallery-permission denial
 * task.
 */
package com.dalvitix.ddz.activity;

class NoOpTask implements Runnable {
  final AvatarActionSheetListener listener;

  NoOpTask(AvatarActionSheetListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {

  }
}
