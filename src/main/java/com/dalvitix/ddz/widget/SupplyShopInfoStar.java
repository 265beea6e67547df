/*
 * Row of five star images that shows a rating and, once setRatingBable is called, lets the user
 * pick one by tapping. The constructor inflates the star layout into this view, and
 * onFinishInflate looks up the five stars and their container. setStar paints a rating given as a
 * string, and onClick records a tapped rating in currentStar and selected. Both paths first reset
 * every child of the container to the plain star and then press stars one to n. The star fields
 * are set only in onFinishInflate, so the other methods need it to have run first.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvitix.ddz.R;

public class SupplyShopInfoStar extends LinearLayout implements View.OnClickListener{

    ImageView firstStar;
    ImageView secondStar;
    ImageView thirdStar;
    ImageView fourthStar;
    ImageView fifthStar;

    /**
     * resetStars and setStar reset all children of this container, not only the five named stars.
     */
    LinearLayout starContainer;

    boolean ratingEnabled = false;

    /**
     * True while a rating is picked.
     */
    boolean selected = false;

    /**
     * 0 means no rating and 1 to 5 come from taps; setStar never changes it, so getCurrentStar
     * reports only what was tapped.
     */
    int currentStar = 0;


    public SupplyShopInfoStar(Context context) {
        this(context,null);
    }

    public SupplyShopInfoStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_supplyshopinfo_star, this, true);
    }

    public void resetStars(){
        for (int i = 0; i < starContainer.getChildCount(); i++) {
            starContainer.getChildAt(i).setBackgroundResource(R.mipmap.bbs_cart_star);
        }
    }

    public int getCurrentStar(){
        return currentStar;
    }


    @Override
    public void onClick(View v) {
        // The reset runs first, so each branch only presses stars up to the tapped one; after 4, a
        // tap on 2 leaves two pressed.
        resetStars();
        if(v.getId() == R.id.fakestar_image_1){
            // Star one clears only a rating of exactly 1; after choosing 3 it sets 1.
            if(currentStar == 1){
                selected = false;
                currentStar = 0;
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star);
            }else {
                selected = true;
                currentStar = 1;
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            }

        }else if(v.getId() == R.id.fakestar_image_2){
            // Stars two to five never clear a rating: tapping 3 twice keeps 3.
            currentStar = 2;
            selected = true;
            firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
        }else if(v.getId() == R.id.fakestar_image_3){
            currentStar = 3;
            selected = true;
            firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
        }else if(v.getId() == R.id.fakestar_image_4){
            currentStar = 4;
            selected = true;
            firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            fourthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
        }else if(v.getId() == R.id.fakestar_image_5){
            currentStar = 5;
            selected = true;
            firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            fourthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
            fifthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row takes focus only when none of its children want it.
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        firstStar = (ImageView) this.findViewById(R.id.fakestar_image_1);
        secondStar = (ImageView) this.findViewById(R.id.fakestar_image_2);
        thirdStar = (ImageView) this.findViewById(R.id.fakestar_image_3);
        fourthStar = (ImageView) this.findViewById(R.id.fakestar_image_4);
        fifthStar = (ImageView) this.findViewById(R.id.fakestar_image_5);
        starContainer = (LinearLayout) this.findViewById(R.id.fakestar_holder);
    }


    /**
     * Until this runs no star has a listener, so taps do not change currentStar; calling it again
     * just sets this same listener again.
     */
    public void setRatingBable(){
        ratingEnabled = true;
        if(ratingEnabled){
            fourthStar.setOnClickListener(this);
            thirdStar.setOnClickListener(this);
            secondStar.setOnClickListener(this);
            firstStar.setOnClickListener(this);
            fifthStar.setOnClickListener(this);
        }
    }

    public void setStar(String star){
        // Any string other than "0" to "5", such as "3.5" or "", leaves -1 and all stars plain,
        // the same as "0".
        int starCount = -1;
        //重置
        for (int i = 0; i < starContainer.getChildCount(); i++) {
            starContainer.getChildAt(i).setBackgroundResource(R.mipmap.bbs_cart_star);
        }
        // A null star throws NullPointerException from this switch on strings.
        switch (star) {
            case "0":
                starCount = 0;
                break;
            case "1":
                starCount = 1;
                break;
            case "2":
                starCount = 2;
                break;
            case "3":
                starCount = 3;
                break;
            case "4":
                starCount = 4;
                break;
            case "5":
                starCount = 5;
                break;
        }
        // Cases 1 to 5 press that many stars from the first; 0 and -1 fall through with no case
        // and stay reset.
        switch (starCount){
            case 1:
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                break;
            case 2:
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                break;
            case 3:
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                break;
            case 4:
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                fourthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                break;
            case 5:
                firstStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                secondStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                thirdStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                fourthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                fifthStar.setBackgroundResource(R.mipmap.bbs_cart_star_press);
                break;
        }
    }
}
