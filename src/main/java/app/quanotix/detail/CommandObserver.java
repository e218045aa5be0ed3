/*
 * Runs navigation commands delivered through LiveData. Each observed value is a list of functions
 * taking a NavController, as CommandQueue holds, and each one is applied to the controller given
 * at construction.
 */
package app.quanotix.detail;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import java.util.Iterator;
import java.util.List;

public final class CommandObserver<T> implements Observer<T> {
    public final NavController navController;

    public CommandObserver(NavController navController) {
        this.navController = navController;
    }

    // Runs every queued navigation command, then empties the queue.
    @Override
    public final void onChanged(T t) {
        List commands = (List)t;
        // A null list throws here rather than inside the loop.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commands, "commands");
        Iterator it = commands.iterator();

        // Commands run in list order, which for CommandQueue's LinkedList is insertion order.
        while(it.hasNext()) {
            ((kotlin.jvm.functions.Function1)it.next()).invoke(this.navController);
        }

        // Clearing the same list object the LiveData holds means a later re-delivery of that value
        // finds nothing to run again.
        commands.clear();
    }
}
