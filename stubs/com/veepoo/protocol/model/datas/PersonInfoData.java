// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ESex;

public class PersonInfoData {
    public final ESex sex;
    public final int height;
    public final int weight;
    public final int age;
    public int stepAim;

    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim) {
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }

    public void setStepAim(int stepAim) {
        this.stepAim = stepAim;
    }
}
