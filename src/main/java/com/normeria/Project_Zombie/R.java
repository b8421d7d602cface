package com.normeria.Project_Zombie;


public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int background=0x7f020001;
        public static final int bgm=0x7f020002;
        public static final int combo=0x7f020003;
        public static final int hole=0x7f020004;
        public static final int human=0x7f020005;
        public static final int human_zombie=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int logo=0x7f020009;
        public static final int no=0x7f02000a;
        public static final int one=0x7f02000b;
        public static final int rank=0x7f02000c;
        public static final int score=0x7f02000d;
        public static final int set=0x7f02000e;
        public static final int shot=0x7f02000f;
        public static final int three=0x7f020010;
        public static final int two=0x7f020011;
        public static final int zombie=0x7f020012;
    }
    public static final class id {
        public static final int FrameLayout1=0x7f08004a;
        public static final int LinearLayout1=0x7f080054;
        public static final int Text=0x7f08005b;
        public static final int action_settings=0x7f080066;
        public static final int adview=0x7f080049;
        public static final int back=0x7f08005a;
        public static final int bgm=0x7f08005d;
        public static final int bgm_volume_off=0x7f08005f;
        public static final int bgm_volume_on=0x7f08005e;
        public static final int button=0x7f08005c;
        public static final int easy=0x7f080065;
        public static final int hard=0x7f080064;
        public static final int help=0x7f080052;
        public static final int human1=0x7f080004;
        public static final int human10=0x7f080032;
        public static final int human11=0x7f080037;
        public static final int human12=0x7f08003c;
        public static final int human13=0x7f080041;
        public static final int human14=0x7f080046;
        public static final int human2=0x7f080009;
        public static final int human3=0x7f08000e;
        public static final int human4=0x7f080013;
        public static final int human5=0x7f080018;
        public static final int human6=0x7f08001d;
        public static final int human7=0x7f080022;
        public static final int human8=0x7f080028;
        public static final int human9=0x7f08002d;
        public static final int human_zombie1=0x7f080005;
        public static final int human_zombie10=0x7f080033;
        public static final int human_zombie11=0x7f080038;
        public static final int human_zombie12=0x7f08003d;
        public static final int human_zombie13=0x7f080042;
        public static final int human_zombie14=0x7f080047;
        public static final int human_zombie2=0x7f08000a;
        public static final int human_zombie3=0x7f08000f;
        public static final int human_zombie4=0x7f080014;
        public static final int human_zombie5=0x7f080019;
        public static final int human_zombie6=0x7f08001e;
        public static final int human_zombie7=0x7f080023;
        public static final int human_zombie8=0x7f080029;
        public static final int human_zombie9=0x7f08002e;
        public static final int image1=0x7f080002;
        public static final int image10=0x7f080030;
        public static final int image11=0x7f080035;
        public static final int image12=0x7f08003a;
        public static final int image13=0x7f08003f;
        public static final int image14=0x7f080044;
        public static final int image2=0x7f080007;
        public static final int image3=0x7f08000c;
        public static final int image4=0x7f080011;
        public static final int image5=0x7f080016;
        public static final int image6=0x7f08001b;
        public static final int image7=0x7f080020;
        public static final int image8=0x7f080026;
        public static final int image9=0x7f08002b;
        public static final int layout=0x7f080000;
        public static final int level=0x7f080063;
        public static final int one=0x7f08004b;
        public static final int person1=0x7f080006;
        public static final int person10=0x7f080034;
        public static final int person11=0x7f080039;
        public static final int person12=0x7f08003e;
        public static final int person13=0x7f080043;
        public static final int person14=0x7f080048;
        public static final int person2=0x7f08000b;
        public static final int person3=0x7f080010;
        public static final int person4=0x7f080015;
        public static final int person5=0x7f08001a;
        public static final int person6=0x7f08001f;
        public static final int person7=0x7f080024;
        public static final int person8=0x7f08002a;
        public static final int person9=0x7f08002f;
        public static final int project=0x7f08004e;
        public static final int rank=0x7f080051;
        public static final int rank1=0x7f080055;
        public static final int rank2=0x7f080056;
        public static final int rank3=0x7f080057;
        public static final int rank4=0x7f080058;
        public static final int rank5=0x7f080059;
        public static final int set=0x7f080053;
        public static final int sound=0x7f080060;
        public static final int sound_volume_off=0x7f080062;
        public static final int sound_volume_on=0x7f080061;
        public static final int start=0x7f080050;
        public static final int text=0x7f080025;
        public static final int three=0x7f08004d;
        public static final int time=0x7f080001;
        public static final int two=0x7f08004c;
        public static final int zombie=0x7f08004f;
        public static final int zombie1=0x7f080003;
        public static final int zombie10=0x7f080031;
        public static final int zombie11=0x7f080036;
        public static final int zombie12=0x7f08003b;
        public static final int zombie13=0x7f080040;
        public static final int zombie14=0x7f080045;
        public static final int zombie2=0x7f080008;
        public static final int zombie3=0x7f08000d;
        public static final int zombie4=0x7f080012;
        public static final int zombie5=0x7f080017;
        public static final int zombie6=0x7f08001c;
        public static final int zombie7=0x7f080021;
        public static final int zombie8=0x7f080027;
        public static final int zombie9=0x7f08002c;
    }
    public static final class layout {
        public static final int activity_game=0x7f030000;
        public static final int activity_help=0x7f030001;
        public static final int activity_logo=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_rank=0x7f030004;
        public static final int activity_score=0x7f030005;
        public static final int activity_set=0x7f030006;
    }
    public static final class menu {
        public static final int adfsdas=0x7f070000;
        public static final int game=0x7f070001;
        public static final int help=0x7f070002;
        public static final int logo=0x7f070003;
        public static final int main=0x7f070004;
        public static final int rank=0x7f070005;
        public static final int score=0x7f070006;
        public static final int set=0x7f070007;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050008;
        public static final int title_activity_game=0x7f050002;
        public static final int title_activity_help=0x7f050006;
        public static final int title_activity_logo=0x7f050004;
        public static final int title_activity_rank=0x7f050003;
        public static final int title_activity_score=0x7f050005;
        public static final int title_activity_set=0x7f050007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
