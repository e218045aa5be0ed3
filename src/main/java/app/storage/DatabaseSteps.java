package app.storage;

/**
 * Work done on the event store's database.
 */
public final class DatabaseSteps {
    private DatabaseSteps() {
    }

    /** One step run against the database, given as the argument. */
    public interface Step {
        Object run(Object database);
    }
}
