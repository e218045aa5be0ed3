package app.quanotix.detail;

public final class EmployeeViewModel extends BaseViewModel {
    public final db.d_2 employeeName;
    public final db.d_2 employee;
    public final androidx.databinding.q_2<Object> employeeState;

    public EmployeeViewModel() {
        // Each init object calls requireUserInfo by itself, so the name and the user info come
        // from separate calls.
        this.employeeName = e7.j_2.i(new EmployeeNameInit());
        this.employee = e7.j_2.i(new EmployeeInit());

        this.employeeState = new androidx.databinding.q_2<>();
    }

    final class EmployeeInit extends pb.j_2 implements ob.a_2 {
        @Override
        public Object b() {
            return EmployeeViewModel.this.getService().requireUserInfo();
        }

        EmployeeInit() {
            super(0);
        }
    }

    final class EmployeeNameInit extends pb.j_2 implements ob.a_2 {
        @Override
        public Object b() {
            return EmployeeViewModel.this.getService().requireUserInfo().getEmployeeFirstName();
        }

        EmployeeNameInit() {
            super(0);
        }
    }
}
