/*
 * Builds a pager with one page per string in the intro_slides array and a single button whose
 * label and action follow the current page. Page changes relabel the button through
 * onPageSelected. A tap either moves one page on or, on the last page, leaves the tutorial in the
 * way the isFrom extra picks. Fonts come from the shared CustomFonts cache.
 */
package com.co.lanrivel.Views.Activities.LaunchingViews;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.co.lanrivel.R;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.IntentCall;
import com.co.lanrivel.Views.Activities.HomeViews.ChoreSticksView;

/**
 * Tutorial slides the user pages through. At launch, finishing it opens the chore list; opened
 * from the home screen's drawer (isFrom = home), finishing it goes back there.
 */
public class IntroSliderView extends AppCompatActivity implements View.OnClickListener {
    Context mContext;
    RelativeLayout rootLayout;
    ViewPager viewPager;
    Button btnNext;
    String[] slides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_slider);
        setViews();
    }

    void setViews() {
        mContext = this;
        rootLayout = findViewById(R.id.rootLayout);
        viewPager = findViewById(R.id.viewPager);
        btnNext = findViewById(R.id.btnNext);
        slides = getResources().getStringArray(R.array.intro_slides);
        viewPager.setAdapter(new SlidesAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setButtonText(position);
            }
        });
        btnNext.setOnClickListener(this);
        // The page listener fires only on changes, so the first page's label is set here; with a
        // single slide it reads Got it at once.
        setButtonText(0);
        setCustomFont();
    }

    void setButtonText(int position) {
        // With three slides, positions 0 and 1 show Next and position 2 shows Got it.
        btnNext.setText(position == slides.length - 1 ? "Got it" : "Next");
    }

    private void setCustomFont() {
        try {
            // applyFont gives every TextView under the root the regular font, the button included,
            // so the button's FeltMark font has to be set after it.
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);
            btnNext.setTypeface(CustomFonts.getTypeface(mContext, Constants.typeFaceFeltMark));
        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            // Before the last page a tap only advances; with three slides it takes three taps from
            // page 0 to leave.
            if (viewPager.getCurrentItem() < slides.length - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else if ("home".equals(getIntent().getStringExtra("isFrom"))) {
                finish();
            } else {
                IntentCall.NavigateScreen(mContext, ChoreSticksView.class, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.addAnalytics(this, "Intro slider view");
    }

    class SlidesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slides.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching and then added by hand, as PagerAdapter expects; the view
            // itself is the key that isViewFromObject compares.
            View slide = LayoutInflater.from(mContext).inflate(R.layout.intro_slide, container, false);
            TextView txtSlide = slide.findViewById(R.id.txtSlide);
            txtSlide.setText(slides[position]);
            txtSlide.setTypeface(CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold));
            container.addView(slide);
            return slide;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
