/*
 * Data model for one activity: its id and name, its areas, trainers and reservation types, and
 * flags marking it as the default or as selected.
 */
package com.normevo.harvardclub.dao.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * Jackson skips the properties named types and selected, which map to getTypes/setTypes and
 * isSelected/setSelected. As a result, the reservation type list and the selection flag are
 * neither read from nor written to JSON by Jackson.
 */
@JsonIgnoreProperties({"types", "selected"})
public class Activity {
    // Starts at 0 with an empty name until a value is set.
    private Integer activityId = 0;
    private String activityName = "";
    // The list fields start as null, so callers must check before iterating.
    private ArrayList<ActivityArea> activityAreas;
    private ArrayList<Trainer> trainers;
    // Exposed as the property types through getTypes and setTypes, not under its field name.
    private ArrayList<ActivityReservationType> reservationTypes;
    private boolean isDefault;
    private boolean selected;

    public ArrayList<ActivityArea> getActivityAreas() {
        return activityAreas;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public ArrayList<Trainer> getTrainers() {
        return trainers;
    }

    public ArrayList<ActivityReservationType> getTypes() {
        return reservationTypes;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActivityAreas(ArrayList<ActivityArea> activityAreas) {
        this.activityAreas = activityAreas;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTrainers(ArrayList<Trainer> trainers) {
        this.trainers = trainers;
    }

    public void setTypes(ArrayList<ActivityReservationType> types) {
        this.reservationTypes = types;
    }
}
