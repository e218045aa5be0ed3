/*
 * Holds pending navigation commands in LiveData, starting from an empty list, for CommandObserver
 * to run against a NavController.
 */
package app.quanotix.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import java.util.LinkedList;
import java.util.List;

public final class CommandQueue {
    public final MutableLiveData<List<kotlin.jvm.functions.Function1<NavController, Object>>> commands = new MutableLiveData<>(new LinkedList());
}
