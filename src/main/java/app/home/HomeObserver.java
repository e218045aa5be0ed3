/*
 * Observes notification center data for the home screen, with the kind given at construction
 * choosing the reaction. Kind 0 shows the badge count in the toolbar count view and in the alerts
 * text. Any other kind re-registers a balance alert observer that carries the newest data. It
 * keeps the registered callback in a field, so each change swaps that callback rather than adding
 * another.
 */
package app.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.clicks.ObserverCallback;
import databinding.LayoutHomeToolbarWithGreetingBinding;
import databinding.ViewUserAlertsCountBinding;
import databinding.FragmentHomeBinding;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.UserAlertsCountView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {

    /**
     * 0 updates the badge views; every other value re-registers the balance alert callback.
     */
    public final int kind;
    public final HomeFragment fragment;
    /**
     * The callback currently observing the balance alert data, or null before the first change. It
     * must be removed before a new one is added, otherwise every earlier callback would keep
     * firing on each balance alert.
     */
    private ObserverCallback balanceAlertCallback;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                int badgeCount;
                // Null data shows a count of 0, so the badge is reset rather than left at its last
                // value.
                if (notificationCenterData == null) {
                    badgeCount = 0;
                } else {
                    badgeCount = notificationCenterData.getBadgeCount();
                }
                // Each binding level is checked for null, so an update that arrives after the
                // binding is cleared changes nothing.
                FragmentHomeBinding binding = homeFragment.binding;
                if (binding != null) {
                    LayoutHomeToolbarWithGreetingBinding alerts = binding.alerts;
                    if (alerts != null) {
                        UserAlertsCountView userAlertsCountView = alerts.countView;
                        if (userAlertsCountView != null) {
                            userAlertsCountView.setCount(badgeCount);
                        }
                    }
                }
                FragmentHomeBinding textBinding = homeFragment.binding;
                TextView textView = null;
                if (textBinding != null) {
                    ViewUserAlertsCountBinding alertsText = textBinding.alertsText;
                    if (alertsText != null) {
                        textView = alertsText.text;
                    }
                }
                if (textView != null) {
                    // The text view gets the same count as a decimal string; for example, 5
                    // becomes "5".
                    textView.setText(String.valueOf(badgeCount));
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Each change replaces the previous callback with one carrying the latest data, tied to the view
                // lifecycle owner.
                ObserverCallback callback = new ObserverCallback(homeFragment, notificationCenterData);
                if (this.balanceAlertCallback != null) {
                    ((MutableLiveData) homeFragment.getBalanceAlertLiveData()).removeObserver(this.balanceAlertCallback);
                }
                this.balanceAlertCallback = callback;
                ((MutableLiveData) homeFragment.getBalanceAlertLiveData()).observe(homeFragment.getViewLifecycleOwner(), callback);
                return;
            }
        }
    }

}
