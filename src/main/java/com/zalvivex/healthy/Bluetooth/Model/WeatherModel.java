/*
 * Pairs a name string with a value string, both starting empty.
 */
package com.zalvivex.healthy.Bluetooth.Model;

public class WeatherModel {
    public String name;
    public String value;

    public WeatherModel(){
        this.name = "";
        this.value = "";
    }
}
