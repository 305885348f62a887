/*
 * Public-field summary of an imported car: id, float price, name and image.
 */
package com.lorvotia.tormero.bean;

public class ImportCar {

    public int id;
    public float originalPrice;
    public String carName;
    public String showImg;

}
