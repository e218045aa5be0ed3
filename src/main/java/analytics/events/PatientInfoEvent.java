/*
 * Holds one patient's name, number, relation, birthday and contact strings; the label and screen
 * arguments are ignored, so both stay null.
 */
package analytics.events;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PatientInfoEvent extends BaseEvent {
    public final Date patientBirthday;
    public final String patientAddress;
    public final String patientEmail;
    public final String patientName;
    public final String patientNumber;
    public final String patientPhone;
    public final String patientRelation;

    public PatientInfoEvent(String patientName2, String patientNumber2, String patientRelation2, Date patientBirthday2, String patientAddress2, String patientPhone2, String patientEmail2, String label, AnalyticsAction screen, int i) {
        super(null, null);
        // Mask bit 2 clears the number and bit 4 the relation; mask 6 clears both while every
        // other field keeps its argument.
        String number = (i & 2) != 0 ? null : patientNumber2;
        String relation = (i & 4) != 0 ? null : patientRelation2;
        // Only the birthday is required: a null Date makes construction throw, and this happens
        // after the mask has been applied.
        Intrinsics.checkNotNullParameter(patientBirthday2, "patientBirthday");
        this.patientName = patientName2;
        this.patientNumber = number;
        this.patientRelation = relation;
        this.patientBirthday = patientBirthday2;
        this.patientAddress = patientAddress2;
        this.patientPhone = patientPhone2;
        this.patientEmail = patientEmail2;
    }
}
