/*
 * Holds one mod's display data, set once through the constructor and read back through getters by
 * the list adapter and the detail screen intent.
 */
package com.ixlator.updatemods1;

public class ModClass {
    private String mod_name;
    private String mod_code;
    private String mod_version;
    private int mod_img;
    private int modBig_img;
    private String mod_download_link;
    private String mod_description;

    /**
     * mod_code and mod_version are never assigned, so getCode and getVersion return null; img and
     * bigImg are drawable resource ids.
     */
    public ModClass(int img, int bigImg, String name, String description, String downloadLink){
        this.mod_img = img;
        this.modBig_img = bigImg;
        this.mod_name = name;
        this.mod_description = description;
        this.mod_download_link = downloadLink;

    }
    public String getName(){
        return this.mod_name;
    }

    public String getCode(){
        return this.mod_code;
    }

    public String getVersion(){
        return this.mod_version;
    }

    public int getImg(){
        return this.mod_img;
    }

    public String getDescription(){
        return this.mod_description;
    }
    public String getDownloadLink(){
        return this.mod_download_link;
    }
    public int getBigImg(){
        return this.modBig_img;
    }
}
