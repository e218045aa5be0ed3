/*
 * Exposes the current user's info and first name from the provider, each fetched lazily on first
 * read. It also holds an observable field for data binding that starts empty.
 */
package app.quanotix.detail;

public final class EmployeeViewModel extends BaseViewModel {
    /**
     * Resolved separately from employee, so reading both calls requireUserInfo twice.
     */
    public final kotlin.Lazy employeeName;
    public final kotlin.Lazy employee;
    public final androidx.databinding.ObservableField<Object> employeeState;

    public EmployeeViewModel() {
        this.employeeName = kotlin.LazyKt.lazy(new EmployeeNameInit());
        this.employee = kotlin.LazyKt.lazy(new EmployeeInit());

        // Holds null until something sets it.
        this.employeeState = new androidx.databinding.ObservableField<>();
    }

    final class EmployeeInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            // requireUserInfo runs on the first read of employee, not at construction.
            return EmployeeViewModel.this.getService().requireUserInfo();
        }

        EmployeeInit() {
            super(0);
        }
    }

    final class EmployeeNameInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            return EmployeeViewModel.this.getService().requireUserInfo().getEmployeeFirstName();
        }

        EmployeeNameInit() {
            super(0);
        }
    }
}
