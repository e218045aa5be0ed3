package app.quanotix.detail;

import androidx.lifecycle.v_2;
import androidx.navigation.NavController;

import java.util.LinkedList;
import java.util.List;

public final class CommandQueue {
    /**
     * Starts as an empty LinkedList, so the first value observed is an empty list, not null.
     */
    public final v_2<List<ob.l_2<NavController, Object>>> commands = new v_2<>(new LinkedList());
}
