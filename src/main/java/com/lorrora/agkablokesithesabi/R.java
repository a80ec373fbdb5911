package com.lorrora.agkablokesithesabi;

public final class R {

	public static final class raw {
		public static final int a1 = 0x7f040000;
		public static final int agkabloyardimen = 0x7f040001;
		public static final int agkabloyardimtr = 0x7f040002;
	}

	public static final class drawable {
		public static final int agkabloyardimtr = 0x7f020004;
		public static final int agkabloyardimen = 0x7f020003;
		public static final int agkablokesit1 = 0x7f020000;
		public static final int agkablokesit2 = 0x7f020001;
		public static final int agkablokesit3 = 0x7f020002;
		public static final int ic_launcher = 0x7f020006;
		public static final int en = 0x7f020005;
		public static final int tr = 0x7f02000d;
		public static final int turkiye = 0x7f02000e;
		public static final int info = 0x7f020007;
		public static final int soru = 0x7f02000c;
		public static final int kablo_tri = 0x7f02000a;
		public static final int kablo_mono = 0x7f020009;
		public static final int kablo_ag = 0x7f020008;
		public static final int kadri_2 = 0x7f02000b;
	}

	public static final class attr {
	}

	public static final class string {
		public static final int pdf = 0x7f050004;
		public static final int baslik_main = 0x7f050000;
		public static final int app_versionName = 0x7f050003;
		public static final int app_versionCode = 0x7f050002;
		public static final int app_name = 0x7f050001;
	}

	public static final class id {
		public static final int txtyazilim = 0x7f060001;
		public static final int txtprgbasligi = 0x7f060000;
		public static final int txttalepgucu = 0x7f060002;
		public static final int strtalepgucu = 0x7f060003;
		public static final int txtkabloboyu = 0x7f060004;
		public static final int strkabloboyu = 0x7f060005;
		public static final int secenek_yeralti = 0x7f060006;
		public static final int secenek_havai = 0x7f060007;
		public static final int btnmonohesapla = 0x7f060008;
		public static final int txtHesaplanan = 0x7f060009;
		public static final int txtMinimum = 0x7f06000a;
		public static final int txtOnerilen = 0x7f06000b;
		public static final int txttalepgucu2 = 0x7f06000c;
		public static final int strtalepgucu2 = 0x7f06000d;
		public static final int txtkabloboyu2 = 0x7f06000e;
		public static final int strkabloboyu2 = 0x7f06000f;
		public static final int secenek_yeralti2 = 0x7f060010;
		public static final int secenek_havai2 = 0x7f060011;
		public static final int btntrihesapla = 0x7f060012;
		public static final int txtHesaplanan2 = 0x7f060013;
		public static final int txtMinimum2 = 0x7f060014;
		public static final int txtOnerilen2 = 0x7f060015;
		public static final int btnmainMONO = 0x7f060017;
		public static final int btnmainTRI = 0x7f060018;
		public static final int btnmainYARDIM = 0x7f060019;
		public static final int yardim = 0x7f060016;
		public static final int btnmainHAKKINDA = 0x7f06001a;
		public static final int btnmainPLUS = 0x7f06001b;
		public static final int btnmainDIL = 0x7f06001c;
		public static final int btnmainCIKIS = 0x7f06001d;
	}

	public static final class layout {
		public static final int lythakkinda = 0x7f030000;
		public static final int lytmono = 0x7f030001;
		public static final int lyttri = 0x7f030002;
		public static final int lytyardim = 0x7f030003;
		public static final int main = 0x7f030004;
	}
}
