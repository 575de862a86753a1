/*
 * Holds one parking area as a plain data object: an id, a name, a centre given by latitude and
 * longitude, a radius, a list of lots and a selection flag. Every field except the lot list and
 * the id starts with an explicit default, so a fresh object reads as an unnamed, unselected area
 * at coordinates 0,0 with radius 0.
 */
package com.normevo.harvardclub.dao.parking;

import java.util.ArrayList;

public class Parking {
    private int parkingId;
    /**
     * Null until setParkingLots runs; the getter hands back this same list, so changes made by
     * callers show up here.
     */
    private ArrayList<ParkingLot> parkingLots;
    private double radius=0.0;
    private double latitude=0.0;
    private double longitude=0.0;
    private String parkingName="";
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected = false;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getParkingId() {
        return parkingId;
    }

    public ArrayList<ParkingLot> getParkingLots() {
        return parkingLots;
    }

    public String getParkingName() {
        return parkingName;
    }

    public double getRadius() {
        return radius;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParkingId(int parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingLots(ArrayList<ParkingLot> parkingLots) {
        this.parkingLots = parkingLots;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
