package com.dalvitix.ddz.widget;

//Gives the voice input of the item a new recorder
class AudioRecordSetter implements Runnable {
    final ShoppingCarOrderItem item;

    AudioRecordSetter(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        // A new Mp3AudioRecorder is created on every run and never reused.
        item.shoppingcarOrderitemVoiceinput.setAudioRecord(new Mp3AudioRecorder());
    }
}
