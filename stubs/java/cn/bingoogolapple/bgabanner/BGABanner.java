/*
 * Stand-in for cn.bingoogolapple:bga-banner (the served 2.1.7 lacks members the app calls): a
 * swipeable banner, a ViewPager with a caption strip at the bottom that shows the current page's tip.
 * setData(models, tips) makes one ImageView page per model, filled by the Adapter; setData(views)
 * pages through the given views.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {

    /** Fills a banner page (itemView) with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager viewPager;
    private final TextView tipView;
    private final List<View> pages = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private Adapter<?, ?> adapter;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x88000000);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setSingleLine(true);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(pad * 2, pad, pad * 2, pad);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    public void setAdapter(Adapter<?, ?> adapter) {
        this.adapter = adapter;
        fillPages();
    }

    /** One ImageView page per model; tips.get(i) is the caption of page i. */
    public void setData(List<? extends Object> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);
        }
        show(views, models, tips);
        fillPages();
    }

    /** Pages through the given views as they are, without captions. */
    public void setData(List<View> views) {
        show(views, null, null);
    }

    private void show(List<View> views, List<? extends Object> newModels, List<String> newTips) {
        pages.clear();
        pages.addAll(views);
        models.clear();
        if (newModels != null) models.addAll(newModels);
        tips.clear();
        if (newTips != null) tips.addAll(newTips);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Pages never turn by themselves here, and the count is exactly the number of
                // pages; the library's banner auto-plays by default and, while it does, reports a
                // far larger count so it can loop.
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showTip(viewPager.getCurrentItem());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fillPages() {
        if (adapter == null) return;
        for (int i = 0; i < models.size() && i < pages.size(); i++) {
            ((Adapter) adapter).fillBannerItem(this, pages.get(i), models.get(i), i);
        }
    }

    private void showTip(int position) {
        if (position >= 0 && position < tips.size() && tips.get(position) != null) {
            tipView.setText(tips.get(position));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }
}
