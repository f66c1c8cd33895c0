/*
 * Maps one XML element named Municipality to twenty-three optional string fields through Simple
 * XML annotations. The fields cover identity, contact details, physical and mailing addresses,
 * coordinates and several links. The framework binds the private fields directly, so the accessor
 * pairs serve only other code and apply no conversion or validation. Every value, including the
 * numeric-looking ones, stays as raw text. Any element absent from the input leaves its field
 * null.
 */
package com.ca.myrm.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root keeps Simple's default strict mode, so reading a Municipality element that carries a
 * child not mapped below raises an exception instead of skipping it.
 */
@Root(name = "Municipality")
public class Municipality {

    /**
     * Both rmID and rmNumber are strings, so comparisons between municipalities must use equals on
     * the text rather than numeric order; "007" and "7" are different values.
     */
    public String getRmID() {
        return rmID;
    }

    public void setRmID(String rmID) {
        this.rmID = rmID;
    }

    public String getRmNumber() {
        return rmNumber;
    }

    public void setRmNumber(String rmNumber) {
        this.rmNumber = rmNumber;
    }

    public String getRmName() {
        return rmName;
    }

    public void setRmName(String rmName) {
        this.rmName = rmName;
    }

    public String getRmClient() {
        return rmClient;
    }

    public void setRmClient(String rmClient) {
        this.rmClient = rmClient;
    }

    public String getRmPhone() {
        return rmPhone;
    }

    public void setRmPhone(String rmPhone) {
        this.rmPhone = rmPhone;
    }

    /**
     * Population comes back as the raw element text, so callers that need a count must parse it
     * and handle null when the element was absent.
     */
    public String getRmPopulation() {
        return rmPopulation;
    }

    public void setRmPopulation(String rmPopulation) {
        this.rmPopulation = rmPopulation;
    }

    public String getRmWebsite() {
        return rmWebsite;
    }

    public void setRmWebsite(String rmWebsite) {
        this.rmWebsite = rmWebsite;
    }

    public String getRmEmail() {
        return rmEmail;
    }

    public void setRmEmail(String rmEmail) {
        this.rmEmail = rmEmail;
    }

    public String getRmCAO() {
        return rmCAO;
    }

    public void setRmCAO(String rmCAO) {
        this.rmCAO = rmCAO;
    }

    /**
     * Physical and mailing addresses are separate sets of four fields with no fallback between
     * them, so an absent mailing set does not inherit the physical one.
     */
    public String getRmPhysicalAddress() {
        return rmPhysicalAddress;
    }

    public void setRmPhysicalAddress(String rmPhysicalAddress) {
        this.rmPhysicalAddress = rmPhysicalAddress;
    }

    public String getRmPhysicalTown() {
        return rmPhysicalTown;
    }

    public void setRmPhysicalTown(String rmPhysicalTown) {
        this.rmPhysicalTown = rmPhysicalTown;
    }

    public String getRmPhysicalProvince() {
        return rmPhysicalProvince;
    }

    public void setRmPhysicalProvince(String rmPhysicalProvince) {
        this.rmPhysicalProvince = rmPhysicalProvince;
    }

    public String getRmPhysicalPostal() {
        return rmPhysicalPostal;
    }

    public void setRmPhysicalPostal(String rmPhysicalPostal) {
        this.rmPhysicalPostal = rmPhysicalPostal;
    }

    public String getRmMailingAddress() {
        return rmMailingAddress;
    }

    public void setRmMailingAddress(String rmMailingAddress) {
        this.rmMailingAddress = rmMailingAddress;
    }

    public String getRmMailingTown() {
        return rmMailingTown;
    }

    public void setRmMailingTown(String rmMailingTown) {
        this.rmMailingTown = rmMailingTown;
    }

    public String getRmMailingProvince() {
        return rmMailingProvince;
    }

    public void setRmMailingProvince(String rmMailingProvince) {
        this.rmMailingProvince = rmMailingProvince;
    }

    public String getRmMailingPostal() {
        return rmMailingPostal;
    }

    public void setRmMailingPostal(String rmMailingPostal) {
        this.rmMailingPostal = rmMailingPostal;
    }

    /**
     * Latitude and longitude are independent strings and nothing ensures both are present. Code
     * that builds a position must check each one for null before parsing it, for example with
     * Double.parseDouble.
     */
    public String getRmLatitude() {
        return rmLatitude;
    }

    public void setRmLatitude(String rmLatitude) {
        this.rmLatitude = rmLatitude;
    }

    public String getRmLongitude() {
        return rmLongitude;
    }

    public void setRmLongitude(String rmLongitude) {
        this.rmLongitude = rmLongitude;
    }

    public String getRmRSSLink() {
        return rmRSSLink;
    }

    public void setRmRSSLink(String rmRSSLink) {
        this.rmRSSLink = rmRSSLink;
    }

    public String getRmWeatherLink() {
        return rmWeatherLink;
    }

    public void setRmWeatherLink(String rmWeatherLink) {
        this.rmWeatherLink = rmWeatherLink;
    }

    public String getRmWeatherID() {
        return rmWeatherID;
    }

    public void setRmWeatherID(String rmWeatherID) {
        this.rmWeatherID = rmWeatherID;
    }

    public String getRmAlertLink() {
        return rmAlertLink;
    }

    public void setRmAlertLink(String rmAlertLink) {
        this.rmAlertLink = rmAlertLink;
    }

    /**
     * Each element is marked optional, so input that lacks it leaves the field null. The XML name
     * comes from the name attribute, not the field identifier, so renaming a field alone keeps the
     * XML contract while editing a name attribute changes it.
     */
    @Element(name = "rmID", required = false)
    private String rmID;

    @Element(name = "rmNumber", required = false)
    private String rmNumber;

    @Element(name = "rmName", required = false)
    private String rmName;

    @Element(name = "rmClient", required = false)
    private String rmClient;

    @Element(name = "rmPhone", required = false)
    private String rmPhone;

    @Element(name = "rmPopulation", required = false)
    private String rmPopulation;

    @Element(name = "rmWebsite", required = false)
    private String rmWebsite;

    @Element(name = "rmEmail", required = false)
    private String rmEmail;

    @Element(name = "rmCAO", required = false)
    private String rmCAO;

    @Element(name = "rmPhysicalAddress", required = false)
    private String rmPhysicalAddress;

    @Element(name = "rmPhysicalTown", required = false)
    private String rmPhysicalTown;

    @Element(name = "rmPhysicalProvince", required = false)
    private String rmPhysicalProvince;

    @Element(name = "rmPhysicalPostal", required = false)
    private String rmPhysicalPostal;

    @Element(name = "rmMailingAddress", required = false)
    private String rmMailingAddress;

    @Element(name = "rmMailingTown", required = false)
    private String rmMailingTown;

    @Element(name = "rmMailingProvince", required = false)
    private String rmMailingProvince;

    @Element(name = "rmMailingPostal", required = false)
    private String rmMailingPostal;

    /**
     * Keeping coordinates as text preserves the input's exact formatting, such as trailing zeros,
     * which a double would lose.
     */
    @Element(name = "rmLatitude", required = false)
    private String rmLatitude;

    @Element(name = "rmLongitude", required = false)
    private String rmLongitude;

    /**
     * Stored as given with no URL parsing; turning it into a URI is left to the code that reads
     * it.
     */
    @Element(name = "rmRSSLink", required = false)
    private String rmRSSLink;

    @Element(name = "rmWeatherLink", required = false)
    private String rmWeatherLink;

    @Element(name = "rmWeatherID", required = false)
    private String rmWeatherID;

    @Element(name = "rmAlertLink", required = false)
    private String rmAlertLink;

}
