/*
 * Serializable user profile holding numeric body data (gender, height, weight, age) that is
 * exchanged with UserBean and PersonInfoData, plus free-text profile strings. Birthday is kept as
 * a yyyy-MM-dd string. It is built from a UserBean's year, month and day and parsed back into them
 * by toUserBean.
 */
package com.zalvivex.healthy.Bluetooth.Model;

import com.zalvivex.Others.Utils.StringTool;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.enums.ESex;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean;

import java.io.Serializable;
import java.util.Calendar;

public class UserInfo implements Serializable {
    public int gender = 0;
    public int height = 175;
    public int weight = 65;
    public int age = 20;

    public UserInfo(UserBean user){
        this.gender = user.getGender();
        this.height = user.getHeight();
        this.weight = user.getWeight();
        this.age = user.getAge();
        // Pads month and day to two digits, so year 1990, month 3, day 7 becomes "1990-03-07", the
        // pattern toUserBean parses.
        this.birthday = String.format("%d-%02d-%02d", user.getYear(), user.getMonth(), user.getDay());
    }

    public UserBean toUserBean(){
        UserBean user = new UserBean();
        user.setGender(this.gender);
        user.setHeight(this.height);
        user.setWeight(this.weight);
        user.setAge(this.age);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StringTool.stringToDate(this.birthday, "yyyy-MM-dd"));
        user.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so adding 1 restores the 1-based month: a birthday of
        // "1990-03-07" yields month 3.
        user.setMonth(calendar.get(Calendar.MONTH) + 1);
        user.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return user;
    }

    public UserInfo(){

    }

    /**
     * sex is separate from gender: only toPersonInfoData reads sex, while only the UserBean
     * constructor and toUserBean use gender.
     */
    public String sex = "";
    public String birthday = ""; //yyyy-MM-dd
    public String job = "";
    public String marriage = "";
    public String fertility = "";
    public String diseaseHistory = "";
    public String familyDiseaseHistory = "";
    public String surgeryHistory = "";
    public String usingChronicMedicine = "";
    public String appetiteStatus = "";
    public String eatingHabits = "";
    public String smokingStatus = "";
    public String drinkingStatus = "";

    public PersonInfoData toPersonInfoData(){
        // Only the exact string "男" maps to MAN; anything else, including the empty default, maps
        // to WOMEN. The step aim is always 8000.
        ESex toSex = "男".equals(this.sex) ? ESex.MAN : ESex.WOMEN;
        return new PersonInfoData(toSex, this.height, this.weight, this.age, 8000);
    }
}
