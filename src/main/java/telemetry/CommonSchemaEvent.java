/*
 * A CommonSchemaLog that reports its type as "commonSchemaEvent" and inherits all other behaviour.
 */
package telemetry;

import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;

public class CommonSchemaEvent extends CommonSchemaLog {
    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
