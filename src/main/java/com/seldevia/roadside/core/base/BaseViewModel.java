/*
 * Every screen's model extends this class. Its observable fields feed the shared comm_toolbar, and
 * a subclass changes them to restyle the toolbar. By default the title and back button are visible
 * and black, and the extras are hidden. The UI methods do no work of their own: each forwards to
 * host, so they may only be called while a screen is set up around this model.
 */
package com.seldevia.roadside.core.base;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;

/**
 * Holds what comm_toolbar shows, and passes UI requests to the screen that shows this model.
 */
public class BaseViewModel extends AndroidViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableInt titleTextColorObservable = new ObservableInt(Color.BLACK);
    public ObservableInt titleVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt backVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt lineVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt ivTitleVisibleObservable = new ObservableInt(View.GONE);
    /**
     * Holds 0 until a subclass sets a drawable id.
     */
    public ObservableInt logoImgObservable = new ObservableInt();
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextColorObservable = new ObservableInt(Color.BLACK);
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    /**
     * Back finishes through host, so on a BaseFragment screen it closes the whole hosting
     * activity.
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    // No screen of the app shows these toolbar parts, so they have no command.
    public BindingCommand rightIconOnClick;
    public BindingCommand rightTextOnClick;
    public BindingCommand ivTitleOnClick;

    /**
     * The activity or fragment that carries out the UI requests; BaseActivity and BaseFragment set it.
     */
    UiHost host;

    public BaseViewModel(Application application) {
        super(application);
    }

    public void setTitle(String title) {
        titleText.set(title);
    }

    /**
     * Starts the activity with no extras.
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // host is null before the screen's setup and after its teardown, and every forwarding call
        // throws NullPointerException in that window.
        host.startActivity(clz, bundle);
    }

    public void showToast(String text) {
        host.showToast(text);
    }

    public void showDialog() {
        host.showDialog();
    }

    public void dismissDialog() {
        host.dismissDialog();
    }

    public void finish() {
        host.finish();
    }

    public void showEmpty(boolean show) {
        host.showEmpty(show);
    }

    /**
     * Called from the screen's onResume. A subclass overrides it to refresh when its screen
     * returns to the front.
     */
    public void onResume() {
    }

    /**
     * Runs after the subclass hooks on each setup. Registering the same token again for this model
     * replaces its earlier Messenger action, so a fragment view built several times doesn't pile
     * up actions.
     */
    public void registerRxBus() {
    }

    /**
     * For activities, the public finish() inherited from Activity fulfils finish.
     */
    interface UiHost {
        void startActivity(Class<?> clz, Bundle bundle);

        void showToast(String text);

        void showDialog();

        void dismissDialog();

        void finish();

        void showEmpty(boolean show);
    }
}
