/*
 * Maps a layout resource id to the binding class for that layout, built on the given root view.
 * The androidx mapper forwards every request here, so a data-bound layout of the app gets a
 * binding only if it has a case below. Each binding constructor finds its child views from the
 * root view it is given.
 */
package com.norvivo.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.databinding.*;

/**
 * Creates the binding class of each of the app's data binding layouts for its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Cases match on R.layout ids; for example, a call with R.layout.activity_detail and that
        // layout's root view yields an ActivityDetailBindingImpl over that view.
        switch (layoutId) {
            case R.layout.activity_category_content:
                return new ActivityCategoryContentBindingImpl(component, view);
            case R.layout.activity_detail:
                return new ActivityDetailBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_settings:
                return new ActivitySettingsBindingImpl(component, view);
            case R.layout.fragment_add_comment:
                return new FragmentAddCommentBindingImpl(component, view);
            case R.layout.fragment_category:
                return new FragmentCategoryBindingImpl(component, view);
            case R.layout.fragment_comments:
                return new FragmentCommentsBindingImpl(component, view);
            case R.layout.fragment_detail:
                return new FragmentDetailBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_search:
                return new FragmentSearchBindingImpl(component, view);
            case R.layout.fragment_subcategory:
                return new FragmentSubcategoryBindingImpl(component, view);
            // The include layouts have bindings of their own; activity_home's binding keeps the
            // include_coordinator one in its includedCoordinator field.
            case R.layout.include_appbar:
                return new IncludeAppbarBindingImpl(component, view);
            case R.layout.include_coordinator:
                return new IncludeCoordinatorBindingImpl(component, view);
            case R.layout.list_comment_child:
                return new ListCommentChildBindingImpl(component, view);
            case R.layout.list_comment_first_item:
                return new ListCommentFirstItemBindingImpl(component, view);
            case R.layout.list_comment_group_header:
                return new ListCommentGroupHeaderBindingImpl(component, view);
            case R.layout.list_group_child:
                return new ListGroupChildBindingImpl(component, view);
            case R.layout.list_group_header:
                return new ListGroupHeaderBindingImpl(component, view);
            case R.layout.main_fragment:
                return new MainFragmentBindingImpl(component, view);
            case R.layout.recycler_horizontal_single_cell:
                return new RecyclerHorizontalSingleCellBindingImpl(component, view);
            case R.layout.recycler_in_recycler_single_cell:
                return new RecyclerInRecyclerSingleCellBindingImpl(component, view);
            case R.layout.recycler_single_cell:
                return new RecyclerSingleCellBindingImpl(component, view);
            // Any other layout id gets null, meaning there is no binding for that layout, and
            // callers must handle the null.
            default:
                return null;
        }
    }
}
