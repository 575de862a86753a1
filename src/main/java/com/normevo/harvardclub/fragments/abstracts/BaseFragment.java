/*
 * Supplies shared wiring for the app's screens, and its helpers reach the hosting DockActivity
 * through getMainActivity. On attach it builds a preference helper and takes the application's
 * theme manager, and it calls applyFragmentTheme once the view exists, so theming code can rely on
 * both fields. The loader and top-bar helpers check that the activity is not null, so they do
 * nothing or fall back while detached. The info dialog helpers pack text into a
 * GenericConfirmationDialog and send its three buttons to optional callbacks.
 */
package com.normevo.harvardclub.fragments.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.normevo.harvardclub.BaseApplication;
import com.normevo.harvardclub.activities.DockActivity;
import com.normevo.harvardclub.callbacks.OnClickListener;
import com.normevo.harvardclub.callbacks.OnItemClickCallback;
import com.normevo.harvardclub.customviews.CustomTopBar;
import com.normevo.harvardclub.dialogs.GenericConfirmationDialog;
import com.normevo.harvardclub.fragments.SideMenuFragment;
import com.normevo.harvardclub.theme.ThemeManager;
import com.normevo.harvardclub.utils.BasePreferenceHelper;

/**
 * The screens shown in DockActivity. A screen sets its listeners in setEventListeners and its
 * colours in applyFragmentTheme, which runs once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created in onAttach, so it is null before the fragment first attaches, and getMemberId
     * depends on it.
     */
    protected BasePreferenceHelper prefHelper;
    protected ThemeManager themeManager;
    private CustomTopBar customTopBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        prefHelper = new BasePreferenceHelper(context);
        // Copies the static reference at attach time, so this fragment does not see a later
        // reassignment of BaseApplication.themeManager until it attaches again.
        themeManager = BaseApplication.themeManager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a screen whose view is rebuilt from the back stack is
        // themed again.
        applyFragmentTheme();
    }

    protected abstract void setEventListeners();

    protected abstract void applyFragmentTheme();

    public DockActivity getMainActivity() {
        // Returns null while detached; a host that is not a DockActivity throws
        // ClassCastException.
        return (DockActivity) getActivity();
    }

    /**
     * The bar handed over by setCustomTopBar, else the activity's own.
     */
    public CustomTopBar getCustomTopBar() {
        // With no bar handed over and an attached activity, the activity's bar is returned; when
        // detached, the stored field is returned, which may be null.
        if (customTopBar == null && getMainActivity() != null) {
            return getMainActivity().getCustomTopBar();
        }
        return customTopBar;
    }

    public void setCustomTopBar(CustomTopBar customTopBar) {
        this.customTopBar = customTopBar;
    }

    public int getMemberId() {
        // Returns 0 when no id is stored; called before onAttach it throws NullPointerException,
        // because prefHelper is still null.
        return prefHelper.getMemberId();
    }

    /**
     * Records this screen as the one on top.
     */
    public void handleBottomMenu(String fragmentName) {
        // The field is static and shared by every screen, so the most recent caller's name wins.
        SideMenuFragment.currentTopFragment = fragmentName;
    }

    public void showLoader() {
        if (getMainActivity() != null) {
            getMainActivity().showLoader();
        }
    }

    public void hideLoader() {
        if (getMainActivity() != null) {
            getMainActivity().hideLoader();
        }
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the view visible at its wrap-content height.
     */
    public void expand(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no parent yet has no layout params; then only its visibility changes.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void showInfoDialog(String info) {
        // Empty title, an "Ok" button, no cancel text and no callbacks.
        showInfoDialog("", info, "Ok", null, null, null, null);
    }

    /**
     * Shows a GenericConfirmationDialog; a null button text hides that button. Each callback, when
     * not null, is called with null when its button is pressed.
     */
    public void showInfoDialog(String title, String info, String okayText, String cancelText,
                               final OnItemClickCallback okayCallback,
                               final OnItemClickCallback cancelCallback,
                               final OnItemClickCallback crossCallback) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Showing a dialog commits a fragment transaction, which throws once the state is saved,
        // so the dialog is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        GenericConfirmationDialog dialog = new GenericConfirmationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        bundle.putString("okay_info", okayText);
        bundle.putString("cancel_info", cancelText);
        dialog.setArguments(bundle);
        dialog.setCallBack(new OnClickListener() {
            @Override
            public void onCancelledPressed() {
                if (cancelCallback != null) {
                    cancelCallback.onItemClicked(null);
                }
            }

            @Override
            public void onCrossClicked() {
                if (crossCallback != null) {
                    crossCallback.onItemClicked(null);
                }
            }

            @Override
            public void onOkayPressed() {
                if (okayCallback != null) {
                    okayCallback.onItemClicked(null);
                }
            }
        });
        // Uses the class's simple name as the tag, so every dialog shown this way shares one tag.
        dialog.show(fragmentManager, GenericConfirmationDialog.class.getSimpleName());
    }
}
