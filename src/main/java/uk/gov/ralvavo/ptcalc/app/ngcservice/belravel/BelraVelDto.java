/*
 * Holds a response listing submissions. Each submission has form names, a reference, received and
 * completion dates kept as raw strings, and a list of milestones that pair a stage with a status.
 * The outer object, each submission and each milestone are mutable holders filled through setters
 * or by Gson reflection, so any field may be null when the JSON leaves it out. The two nested
 * enums turn the wire strings into constants, and nothing here orders milestones or checks them
 * against each other.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public final class BelraVelDto {

    public static final int $stable = 8;
    /**
     * Null until set or deserialised, so callers must handle a missing list.
     */
    private List<SubmissionDto> submissions;

    public final List<SubmissionDto> getSubmissions() {
        return this.submissions;
    }

    public final void setSubmissions(List<SubmissionDto> submissions) {
        this.submissions = submissions;
    }

    @Keep
    public static final class SubmissionDto {

        public static final int $stable = 8;
        private String formName;
        private String formNameCy;
        private String dfsSubmissionReference;
        /**
         * Dates stay as the wire strings. Nothing here parses or checks their format, so whatever
         * the server sends passes through.
         */
        private String receivedDate;
        private String completionDate;
        private List<MilestoneDto> milestones;

        public final String getCompletionDate() {
            return this.completionDate;
        }

        public final String getDfsSubmissionReference() {
            return this.dfsSubmissionReference;
        }

        public final String getFormName() {
            return this.formName;
        }

        public final String getFormNameCy() {
            return this.formNameCy;
        }

        public final List<MilestoneDto> getMilestones() {
            return this.milestones;
        }

        public final String getReceivedDate() {
            return this.receivedDate;
        }

        public final void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public final void setDfsSubmissionReference(String dfsSubmissionReference) {
            this.dfsSubmissionReference = dfsSubmissionReference;
        }

        public final void setFormName(String formName) {
            this.formName = formName;
        }

        public final void setFormNameCy(String formNameCy) {
            this.formNameCy = formNameCy;
        }

        public final void setMilestones(List<MilestoneDto> milestones) {
            this.milestones = milestones;
        }

        public final void setReceivedDate(String receivedDate) {
            this.receivedDate = receivedDate;
        }
    }

    @Keep
    public static final class MilestoneDto {

        public static final int $stable = 8;
        /**
         * Gson reads an unrecognised milestone or status string as null rather than failing, so
         * both fields can be null even when the key is present.
         */
        private MilestoneType milestone;
        private MilestoneStatus status;

        public final MilestoneType getMilestone() {
            return this.milestone;
        }

        public final MilestoneStatus getStatus() {
            return this.status;
        }

        public final void setMilestone(MilestoneType milestone) {
            this.milestone = milestone;
        }

        public final void setStatus(MilestoneStatus status) {
            this.status = status;
        }
    }

    @Keep
    public static enum MilestoneStatus {
        /**
         * Gson matches the lower-case names in the annotations, not the constant names; for
         * example "complete" maps to COMPLETE.
         */
        @SerializedName("current")
        CURRENT,
        @SerializedName("incomplete")
        INCOMPLETE,
        @SerializedName("complete")
        COMPLETE;

        /**
         * Built once from values() when the class loads and then shared; getEntries returns this
         * same list.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    @Keep
    public static enum MilestoneType {
        @SerializedName("Received")
        RECEIVED,
        @SerializedName("Acquired")
        ACQUIRED,
        @SerializedName("InProgress")
        IN_PROGRESS,
        @SerializedName("Done")
        DONE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
