/*
 * Builds a navigation drawer panel holding a two-column grid of six fixed menu entries and a back
 * button; a grid tap or the back button closes the drawer. Before any tap, the host activity must
 * call setUp with the drawer's container id, the DrawerLayout and the toolbar, because the tap
 * handlers use the mDrawerLayout and containerView that setUp fills. It must also call
 * setDrawerListener first, because a grid tap passes the position to that listener with no null
 * check. Taps are found by RecyclerTouchListener, which watches touches passing through the list
 * instead of using per-item click handlers. The chosen position is also written to a static field
 * on the adapter so the row is highlighted.
 */
package com.co.lanrivel.Views.Fragments.Drawer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.co.lanrivel.Models.NavigationModels.NavDrawerItem;
import com.co.lanrivel.R;
import com.co.lanrivel.Views.Adapters.NavigationAdapters.NavigationDrawerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DrawerFragment extends Fragment {
    /**
     * The activity this fragment's view was created in.
     */
    Context context;
    CircleImageView imgPic;
    ArrayList<String> path_ = new ArrayList<String>();
    /**
     * Created in setUp; it keeps the toolbar's drawer icon in step with whether the drawer is
     * open.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private RecyclerView recyclerView;
    /**
     * The drawer's own view, looked up in the activity by setUp; every closeDrawer call targets
     * it.
     */
    private View containerView;
    private FragmentDrawerListener drawerListener;
    private TextView txtMenu;
    private Button btnBack;
    private NavigationDrawerAdapter adapter;

    public DrawerFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_drawer, container, false);
        context = getActivity();
        recyclerView = mView.findViewById(R.id.drawerList);
        btnBack = mView.findViewById(R.id.btnBack);
        txtMenu = mView.findViewById(R.id.txtMenu);

        // The bold font is loaded from the app's assets each time the view is created, and only
        // the menu title uses it.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font_bold.otf");
        txtMenu.setTypeface(typeface);

        adapter = new NavigationDrawerAdapter(getActivity(), getData());
        recyclerView.setAdapter(adapter);
        // Two columns, so the six entries from getData form three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int rowSelected) {
                // The listener is told first, then the drawer closes. Both fields must already be
                // set by setDrawerListener and setUp.
                drawerListener.onDrawerItemSelected(view, rowSelected);
                mDrawerLayout.closeDrawer(containerView);
                // highlight the selected row
                if (adapter != null) {
                    // rowSelected is static, so the highlight is shared by every adapter instance
                    // and outlives this fragment's view. notifyDataSetChanged redraws every cell
                    // so the highlight moves.
                    NavigationDrawerAdapter.rowSelected = rowSelected;
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside try, so a tap before setUp has run only logs the failure.
                try {
                    mDrawerLayout.closeDrawer(containerView);
                } catch (Exception e) {
                    Log.e("error", "" + e);
                }
            }
        });

        return mView;
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    /**
     * Must run once the activity's views exist, since fragmentId is looked up in the activity. It
     * installs the toggle as the drawer's listener.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Makes the activity rebuild its options menu for the new drawer state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar as the drawer slides: offset 0 gives alpha 1, and a fully open
                // drawer (offset 1) gives 1 - 0.5 = 0.5.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted to run after the current layout pass, so the icon matches whether
        // the drawer ended up open.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }


    /**
     * Pairs each title with the icon at the same index and stores the icon's resource id through
     * setId. The loop is bounded by titles, so both arrays must stay the same length.
     */
    public static List<NavDrawerItem> getData() {
        List<NavDrawerItem> data = new ArrayList<>();
        int[] icons = {R.drawable.reload,
                R.drawable.chore_list,
                R.drawable.star_chart,
                R.drawable.about,
                R.drawable.update,
                R.drawable.support};
        String[] titles = {"Spin the Wheel", "Chore List", "Star Chart", "About Us", "Tutorial", "FeedBack"};
        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem current = new NavDrawerItem();
            current.setTitle(titles[i]);
            current.setId(icons[i]);
            data.add(current);
        }
        return data;
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    /**
     * Turns raw touches on the list into item clicks by feeding each intercepted event to a
     * GestureDetector.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks a completed single tap, which onInterceptTouchEvent
                    // treats as the signal to report a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from here, using the child under the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector sees every event but returns true when onSingleTapUp fires, so one
            // click is reported per tap, for the child under the finger when it lifts.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and the item views' own touch
            // handling carry on as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
