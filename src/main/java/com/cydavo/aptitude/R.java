package com.cydavo.aptitude;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f020002;

    public static int ic_launcher_background = 0x7f020005;

    public static int purple_200 = 0x7f020008;

    public static int purple_500 = 0x7f020009;

    public static int purple_700 = 0x7f02000a;

    public static int teal_200 = 0x7f02000b;

    public static int teal_700 = 0x7f02000c;

    public static int white = 0x7f02000f;
  }

  public static final class drawable {
    private drawable() {}

    public static int about = 0x7f040002;

    public static int account = 0x7f040003;

    public static int activeview = 0x7f040004;

    public static int app_dev = 0x7f040005;

    public static int arithmetic = 0x7f040006;

    public static int b_arrow = 0x7f040007;

    public static int b_arrow__1_ = 0x7f040008;

    public static int b_pin = 0x7f040009;

    public static int b_pinned = 0x7f04000a;

    public static int backlistarrow = 0x7f04000b;

    public static int baseline_add_circle_outline_24 = 0x7f04000c;

    public static int baseline_arrow_back_ios_24 = 0x7f04000d;

    public static int baseline_circle_24 = 0x7f04000e;

    public static int baseline_content_copy_24 = 0x7f04000f;

    public static int baseline_folder_24 = 0x7f040010;

    public static int baseline_keyboard_arrow_right_24 = 0x7f040011;

    public static int baseline_keyboard_double_arrow_left_24 = 0x7f040012;

    public static int baseline_keyboard_double_arrow_right_24 = 0x7f040013;

    public static int baseline_mail_24 = 0x7f040014;

    public static int baseline_report_problem_24 = 0x7f040015;

    public static int baseline_sms_24 = 0x7f040016;

    public static int baseline_thumb_up_alt_24 = 0x7f040017;

    public static int black_gradient = 0x7f040018;

    public static int bookmark_filled = 0x7f040019;

    public static int bookmark_outline = 0x7f04001a;

    public static int books = 0x7f04001b;

    public static int books_placeholder = 0x7f04001c;

    public static int branding = 0x7f04001d;

    public static int cal_off = 0x7f04001e;

    public static int cal_on = 0x7f04001f;

    public static int card = 0x7f040020;

    public static int catarrow = 0x7f040021;

    public static int check_circle_filled = 0x7f040022;

    public static int clock = 0x7f040096;

    public static int clocks = 0x7f040097;

    public static int close = 0x7f040023;

    public static int closeicon = 0x7f040024;

    public static int country = 0x7f040025;

    public static int dark_mode = 0x7f040026;

    public static int dark_mode_a = 0x7f040027;

    public static int digi_mkg = 0x7f040028;

    public static int discuss = 0x7f040029;

    public static int download = 0x7f04002a;

    public static int ellipse_129 = 0x7f04002b;

    public static int fb = 0x7f04002c;

    public static int feedback = 0x7f04002d;

    public static int fileimage = 0x7f04002e;

    public static int filter_sym = 0x7f04002f;

    public static int folder = 0x7f040030;

    public static int foldericon = 0x7f040031;

    public static int frame_24760 = 0x7f040032;

    public static int getstarted = 0x7f040033;

    public static int gridicon = 0x7f040034;

    public static int home = 0x7f040035;

    public static int homesubcatpin = 0x7f040036;

    public static int ic_launcher_background = 0x7f04003d;

    public static int ic_launcher_foreground = 0x7f04003e;

    public static int iconouter = 0x7f04003f;

    public static int in_arrow = 0x7f040040;

    public static int info = 0x7f040041;

    public static int language = 0x7f040042;

    public static int library_sym = 0x7f040043;

    public static int list = 0x7f040044;

    public static int listarrow = 0x7f040045;

    public static int listicon = 0x7f040046;

    public static int logo = 0x7f040047;

    public static int more_apps = 0x7f040048;

    public static int nextarrow = 0x7f040049;

    public static int no_bookmarks_wishlist = 0x7f04004a;

    public static int no_downloadsx = 0x7f04004b;

    public static int no_network = 0x7f04004c;

    public static int no_result_found = 0x7f04004d;

    public static int nodata = 0x7f04004e;

    public static int notifications = 0x7f04005b;

    public static int notifications_a = 0x7f04005c;

    public static int onboard_image_1 = 0x7f04005e;

    public static int onboard_image_2 = 0x7f04005f;

    public static int onboard_image_3 = 0x7f040060;

    public static int onboardimagenew = 0x7f040061;

    public static int onboardimageneww = 0x7f040062;

    public static int oops = 0x7f040063;

    public static int overallshare = 0x7f040064;

    public static int page = 0x7f040065;

    public static int pager_dot = 0x7f040066;

    public static int pagerimage1 = 0x7f040067;

    public static int pagerimage2 = 0x7f040068;

    public static int pagerimage3 = 0x7f040069;

    public static int pagerimage4 = 0x7f04006a;

    public static int pin = 0x7f04006b;

    public static int pin_added = 0x7f04006c;

    public static int pinned = 0x7f04006d;

    public static int preggyplace = 0x7f04006e;

    public static int preview_eye = 0x7f04006f;

    public static int preview_sym = 0x7f040070;

    public static int privacy_policy = 0x7f040071;

    public static int quiz = 0x7f040072;

    public static int rate_us = 0x7f040073;

    public static int read = 0x7f040074;

    public static int right = 0x7f040075;

    public static int search = 0x7f040076;

    public static int settings = 0x7f040077;

    public static int share = 0x7f040078;

    public static int share_arrow = 0x7f040079;

    public static int share_sym = 0x7f04007a;

    public static int skipped = 0x7f04007b;

    public static int something = 0x7f04007c;

    public static int star = 0x7f04007d;

    public static int star_lined = 0x7f04007e;

    public static int star_outline = 0x7f04007f;

    public static int starfilled = 0x7f040080;

    public static int study = 0x7f040081;

    public static int subcatarrow = 0x7f040082;

    public static int subcatpin = 0x7f040083;

    public static int swipe_horizontal = 0x7f040084;

    public static int swipe_vertical = 0x7f040085;

    public static int test = 0x7f040086;

    public static int timer = 0x7f040087;

    public static int timerarrow = 0x7f040088;

    public static int timericon = 0x7f040089;

    public static int toread = 0x7f04008a;

    public static int unpinnned = 0x7f040098;

    public static int vibrate = 0x7f04008b;

    public static int vibrate_a = 0x7f04008c;

    public static int view_ans = 0x7f04008d;

    public static int w_arrow = 0x7f04008e;

    public static int w_pin = 0x7f04008f;

    public static int w_pinned = 0x7f040090;

    public static int web_dev = 0x7f040091;

    public static int whatapp = 0x7f040092;

    public static int wifi = 0x7f040093;

    public static int workspace = 0x7f040094;

    public static int wrong = 0x7f040095;
  }

  public static final class font {
    private font() {}

    public static int bold = 0x7f050002;

    public static int robotoblack = 0x7f050000;

    public static int robotoregular = 0x7f050001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f090000;

    public static int ic_launcher_foreground = 0x7f090001;

    public static int ic_launcher_round = 0x7f090002;
  }

  public static final class string {
    private string() {}

    public static int AddComment = 0x7f0b0000;

    public static int AllowNotifications = 0x7f0b0001;

    public static int Answer = 0x7f0b0002;

    public static int Answers = 0x7f0b0003;

    public static int AppVersion = 0x7f0b00bd;

    public static int BookMarkScreenRemove = 0x7f0b0004;

    public static int Branding = 0x7f0b0005;

    public static int CancelDownload = 0x7f0b0006;

    public static int CommentHere = 0x7f0b00be;

    public static int Completed_download = 0x7f0b0007;

    public static int Desc = 0x7f0b0008;

    public static int DidYouLike = 0x7f0b0009;

    public static int Discuss = 0x7f0b000a;

    public static int Download = 0x7f0b000b;

    public static int DownloadScreenRemove = 0x7f0b000c;

    public static int Emailus = 0x7f0b000d;

    public static int EnterComment = 0x7f0b000e;

    public static int EnterMailID = 0x7f0b000f;

    public static int EnterName = 0x7f0b0010;

    public static int Enter_your_email_id = 0x7f0b00bf;

    public static int Explanation = 0x7f0b0011;

    public static int FeedBack = 0x7f0b0012;

    public static int Fetching = 0x7f0b0013;

    public static int Formulas = 0x7f0b0014;

    public static int HomeTopics = 0x7f0b0015;

    public static int ImportantFormulas = 0x7f0b0016;

    public static int Later = 0x7f0b0017;

    public static int MailID = 0x7f0b0018;

    public static int MobileApp = 0x7f0b0019;

    public static int Myaccount = 0x7f0b001a;

    public static int OurJourney = 0x7f0b001b;

    public static int Preview = 0x7f0b001c;

    public static int QuickRating = 0x7f0b001d;

    public static int RandomTest = 0x7f0b001e;

    public static int RateUs = 0x7f0b00c0;

    public static int Read = 0x7f0b001f;

    public static int Related_Books = 0x7f0b0020;

    public static int Report = 0x7f0b0021;

    public static int Search_bookmark = 0x7f0b0022;

    public static int Search_your_Downloads = 0x7f0b0023;

    public static int Search_your_fav = 0x7f0b0024;

    public static int Share = 0x7f0b0025;

    public static int Submit = 0x7f0b0026;

    public static int SubmitComment = 0x7f0b00c1;

    public static int ThankYou = 0x7f0b0027;

    public static int Vibration = 0x7f0b0028;

    public static int ViewComments = 0x7f0b00c2;

    public static int VisitSite = 0x7f0b0029;

    public static int WhatdoYouthinkaboutAppty = 0x7f0b00c3;

    public static int Workspace = 0x7f0b002a;

    public static int WriteFeedBack = 0x7f0b002b;

    public static int YourComment = 0x7f0b002c;

    public static int YourName = 0x7f0b002d;

    public static int Your_Name = 0x7f0b00c4;

    public static int Your_comment = 0x7f0b00c5;

    public static int aboutUs = 0x7f0b002e;

    public static int accept = 0x7f0b002f;

    public static int app_name = 0x7f0b0031;

    public static int app_name_full = 0x7f0b0032;

    public static int app_name_fullpinned = 0x7f0b0033;

    public static int app_name_fullsettings = 0x7f0b0034;

    public static int cancel = 0x7f0b003c;

    public static int check_internet = 0x7f0b003d;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0b0040;

    public static int copiedsuccessfully = 0x7f0b0042;

    public static int darkMode = 0x7f0b0043;

    public static int digitalMarket = 0x7f0b0046;

    public static int dont_accept = 0x7f0b0047;

    public static int downloading = 0x7f0b0048;

    public static int exit = 0x7f0b004a;

    public static int exit_alert = 0x7f0b004b;

    public static int exit_alert_cancel = 0x7f0b00c6;

    public static int exit_alert_yes = 0x7f0b00c7;

    public static int gcm_defaultSenderId = 0x7f0b004c;

    public static int get_started = 0x7f0b004d;

    public static int google_api_key = 0x7f0b004e;

    public static int google_app_id = 0x7f0b004f;

    public static int google_crash_reporting_api_key = 0x7f0b0050;

    public static int google_storage_bucket = 0x7f0b0051;

    public static int home_search_placeholder = 0x7f0b00c8;

    public static int horizontalScroll = 0x7f0b0052;

    public static int jourDesc = 0x7f0b0055;

    public static int label_Provide_content_and_Proceed = 0x7f0b0056;

    public static int label_type_here = 0x7f0b0057;

    public static int moreApps = 0x7f0b0090;

    public static int more_info = 0x7f0b0091;

    public static int ok = 0x7f0b0094;

    public static int onboard_desc_1 = 0x7f0b0095;

    public static int onboard_desc_2 = 0x7f0b0096;

    public static int onboard_desc_3 = 0x7f0b0097;

    public static int onboard_title_11 = 0x7f0b0098;

    public static int onboard_title_12 = 0x7f0b0099;

    public static int onboard_title_21 = 0x7f0b009a;

    public static int onboard_title_22 = 0x7f0b009b;

    public static int onboard_title_31 = 0x7f0b009c;

    public static int onboard_title_32 = 0x7f0b009d;

    public static int otherReason = 0x7f0b009e;

    public static int permission_allow = 0x7f0b009f;

    public static int privacyPolicy = 0x7f0b00a0;

    public static int project_id = 0x7f0b00a1;

    public static int rateUs = 0x7f0b00a4;

    public static int share = 0x7f0b00a6;

    public static int shareApps = 0x7f0b00a7;

    public static int shareContent = 0x7f0b00a8;

    public static int shareContentMail = 0x7f0b00a9;

    public static int siteLink = 0x7f0b00aa;

    public static int startquiz = 0x7f0b00c9;

    public static int storage_permission = 0x7f0b00af;

    public static int studyTopic = 0x7f0b00b0;

    public static int taketest = 0x7f0b00b3;

    public static int totalques = 0x7f0b00b7;

    public static int unpin = 0x7f0b00b8;

    public static int verticalScroll = 0x7f0b00b9;

    public static int visitOurSite = 0x7f0b00ba;

    public static int web = 0x7f0b00bb;

    public static int wordlimit = 0x7f0b00bc;
  }

  public static final class style {
    private style() {}

    public static int Theme_CydaVoNew = 0x7f0c0008;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f0e0000;

    public static int data_extraction_rules = 0x7f0e0001;

    public static int file_paths = 0x7f0e0002;
  }
}
