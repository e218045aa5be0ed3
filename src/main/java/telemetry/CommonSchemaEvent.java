package telemetry;

import oa.b_2;

public class CommonSchemaEvent extends b_2 {
    @Override
    public String b() {
        // Returns the fixed name "commonSchemaEvent". Subclasses inherit it unless they override
        // b.
        return "commonSchemaEvent";
    }
}
