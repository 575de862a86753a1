/*
 * Holds the eleven on/off switches for the event portal, each with a default set in its field
 * initializer. Each flag has one plain getter and one plain setter, with no checks or links
 * between flags. An instance made through the no-argument constructor keeps these defaults for any
 * flag that is never set. The object is reached as one part of EventPropertiesDetails.
 */
package com.normevo.harvardclub.dao.events;

public class EventPortalBooleanProperties {
    /**
     * Seven of the eleven flags start as true: this one, the next four and the two after the
     * comment flag.
     */
    private boolean showMemberIconInMemberField = true;
    private boolean showAutocompleteOnMemberField = true;
    private boolean concatenateGuestOrChildWithMember = true;
    private boolean showAvailableSeatsCount = true;
    private boolean showAlertIfMemberHasAlreadyReservation= true;
    /**
     * Four flags start as false: this one and the last three fields.
     */
    private boolean showCommentFieldMandatory = false;
    private boolean autofillFirstMemberOnPartySizeIncrement = true;
    private boolean showSaleItemTooltipIcon = true;
    private boolean suggestTagNameInAutocomplete = false;
    /**
     * This flag is separate from autofillFirstMemberOnPartySizeIncrement above. The two differ
     * only in letter case and start with opposite defaults, so changing one does not change the
     * other.
     */
    private boolean autoFillFirstMemberOnAddingNewAttendee = false;
    private boolean allowChangeTimingsInExistingReservation = false;

    /**
     * Getters return the field as stored and compute nothing.
     */
    public boolean isAllowChangeTimingsInExistingReservation() {
        return allowChangeTimingsInExistingReservation;
    }

    public boolean isAutoFillFirstMemberOnAddingNewAttendee() {
        return autoFillFirstMemberOnAddingNewAttendee;
    }

    public boolean isAutofillFirstMemberOnPartySizeIncrement() {
        return autofillFirstMemberOnPartySizeIncrement;
    }

    public boolean isConcatenateGuestOrChildWithMember() {
        return concatenateGuestOrChildWithMember;
    }

    public boolean isShowAlertIfMemberHasAlreadyReservation() {
        return showAlertIfMemberHasAlreadyReservation;
    }

    public boolean isShowAutocompleteOnMemberField() {
        return showAutocompleteOnMemberField;
    }

    public boolean isShowAvailableSeatsCount() {
        return showAvailableSeatsCount;
    }

    public boolean isShowCommentFieldMandatory() {
        return showCommentFieldMandatory;
    }

    public boolean isShowMemberIconInMemberField() {
        return showMemberIconInMemberField;
    }

    public boolean isShowSaleItemTooltipIcon() {
        return showSaleItemTooltipIcon;
    }

    public boolean isSuggestTagNameInAutocomplete() {
        return suggestTagNameInAutocomplete;
    }

    /**
     * Setters overwrite the flag without checking the value or touching any other flag.
     */
    public void setAllowChangeTimingsInExistingReservation(boolean allowChangeTimingsInExistingReservation) {
        this.allowChangeTimingsInExistingReservation = allowChangeTimingsInExistingReservation;
    }

    public void setAutoFillFirstMemberOnAddingNewAttendee(boolean autoFillFirstMemberOnAddingNewAttendee) {
        this.autoFillFirstMemberOnAddingNewAttendee = autoFillFirstMemberOnAddingNewAttendee;
    }

    public void setAutofillFirstMemberOnPartySizeIncrement(boolean autofillFirstMemberOnPartySizeIncrement) {
        this.autofillFirstMemberOnPartySizeIncrement = autofillFirstMemberOnPartySizeIncrement;
    }

    public void setConcatenateGuestOrChildWithMember(boolean concatenateGuestOrChildWithMember) {
        this.concatenateGuestOrChildWithMember = concatenateGuestOrChildWithMember;
    }

    public void setShowAlertIfMemberHasAlreadyReservation(boolean showAlertIfMemberHasAlreadyReservation) {
        this.showAlertIfMemberHasAlreadyReservation = showAlertIfMemberHasAlreadyReservation;
    }

    public void setShowAutocompleteOnMemberField(boolean showAutocompleteOnMemberField) {
        this.showAutocompleteOnMemberField = showAutocompleteOnMemberField;
    }

    public void setShowAvailableSeatsCount(boolean showAvailableSeatsCount) {
        this.showAvailableSeatsCount = showAvailableSeatsCount;
    }

    public void setShowCommentFieldMandatory(boolean showCommentFieldMandatory) {
        this.showCommentFieldMandatory = showCommentFieldMandatory;
    }

    public void setShowMemberIconInMemberField(boolean showMemberIconInMemberField) {
        this.showMemberIconInMemberField = showMemberIconInMemberField;
    }

    public void setShowSaleItemTooltipIcon(boolean showSaleItemTooltipIcon) {
        this.showSaleItemTooltipIcon = showSaleItemTooltipIcon;
    }

    public void setSuggestTagNameInAutocomplete(boolean suggestTagNameInAutocomplete) {
        this.suggestTagNameInAutocomplete = suggestTagNameInAutocomplete;
    }
}
