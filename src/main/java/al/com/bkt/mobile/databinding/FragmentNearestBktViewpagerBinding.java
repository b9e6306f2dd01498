/*
 * Declares the typed view holder for the fragment_nearest_bkt_viewpager layout, exposing the back
 * button, the curved top background, the tab view and the ViewPager2 as public final fields. Each
 * inflate overload resolves a component, using DataBindingUtil's default when none is given, and
 * ends in inflateInternal with the same layout id. The bind overloads wrap a view that has already
 * been inflated. Because the class is abstract, a subclass must supply the views through the
 * protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentNearestBktViewpagerBinding extends ViewDataBinding {

    @NonNull
    public final View bgTopCurved;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final GaussianTabView gaussianTabView;
    @NonNull
    public final View topBgContainer;
    @NonNull
    public final ViewPager2 vpNearestBkt;

    /**
     * localFieldCount is passed to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored as given.
     */
    protected FragmentNearestBktViewpagerBinding(Object bindingComponent, View root, int localFieldCount, View bgTopCurved, ImageView btnBack, GaussianTabView gaussianTabView, View topBgContainer, ViewPager2 vpNearestBkt) {
        super(bindingComponent, root, localFieldCount);
        this.bgTopCurved = bgTopCurved;
        this.btnBack = btnBack;
        this.gaussianTabView = gaussianTabView;
        this.topBgContainer = topBgContainer;
        this.vpNearestBkt = vpNearestBkt;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearestBktViewpagerBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_viewpager, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearestBktViewpagerBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_viewpager, null, false, component);
    }
    public static FragmentNearestBktViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearestBktViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for this layout id on the given view; the cast expects that
        // view to come from fragment_nearest_bkt_viewpager.
        return (FragmentNearestBktViewpagerBinding)bind(component, view, R.layout.fragment_nearest_bkt_viewpager);
    }
}
