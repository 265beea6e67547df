package com.dalvitix.ddz.widget;

//滑动item
class SwipeItemListener implements SwipeListener {

    final SwipeItemView item;

    SwipeItemListener(SwipeItemView item) {
        this.item = item;
    }

    @Override
    public void onOpened(SwipeLayout swipeLayout) {
        // Keeps the opened layout so a later hand release can close it. State 1 means open and
        // 0 means closed.
        this.item.swipeContainer = swipeLayout;
        this.item.swipeState = 1;
    }


    @Override
    public void onStartDragging(SwipeLayout swipeLayout) {

    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout) {
        if (this.item.swipeContainer != null) {
            this.item.swipeContainer.close();
        }
    }

    @Override
    public void onClosed(SwipeLayout swipeLayout) {
        this.item.swipeState = 0;
    }


}
