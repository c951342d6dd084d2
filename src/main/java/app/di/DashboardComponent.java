package app.di;

import app.preferences.PreferenceEditor;
import contract.DescriptorHolder;
import contract.LazyProvider;
import contract.ScopedProvider;
import security.root.RootDetector;
import session.SessionStore;

// Component holding one provider per binding; the number in each name is the binding index.
public final class DashboardComponent extends DashboardComponentBase {
    /**
     * host is the RootDetector handed to the constructor. It is assigned before any provider is
     * built, so any provider that reads it back through this already sees it set.
     */
    public final RootDetector host;
    /**
     * self is set by a field initializer, which runs before the constructor body. It already
     * refers to this instance while the providers below are being handed this.
     */
    public final DashboardComponent self = this;
    /**
     * Each field holds the provider for the binding index in its name, and the constructor must
     * pass that same index or the field serves another binding. The 208 fields cover indices 0
     * through 207, each once. Declaration order carries no meaning for these final fields. The
     * fields other classes read by name carry the binding's name instead of its index:
     * sessionStoreProvider is 0, serviceAnalyticsProvider 4, fileWorkerProvider 5 and
     * updateCurrentDateWorkerProvider 6.
     */
    public final DescriptorHolder provider1;
    public final DescriptorHolder provider3;
    public final DescriptorHolder provider2;
    public final DescriptorHolder sessionStoreProvider;
    public final DescriptorHolder serviceAnalyticsProvider;
    /**
     * Only bindings 5 and 6 go through ScopedProvider; every other binding uses BundleUtils.create
     * or LazyProvider.of. All of them are typed DescriptorHolder, so a caller cannot tell the
     * wrappers apart from the field type.
     */
    public final DescriptorHolder fileWorkerProvider;
    public final DescriptorHolder updateCurrentDateWorkerProvider;
    public final DescriptorHolder provider11;
    public final DescriptorHolder provider10;
    public final DescriptorHolder provider9;
    public final DescriptorHolder provider13;
    public final DescriptorHolder provider12;
    public final DescriptorHolder provider8;
    public final DescriptorHolder provider15;
    public final DescriptorHolder provider14;
    public final DescriptorHolder provider7;
    public final DescriptorHolder provider20;
    public final DescriptorHolder provider19;
    public final DescriptorHolder provider18;
    public final DescriptorHolder provider17;
    public final DescriptorHolder provider16;
    public final DescriptorHolder provider25;
    public final DescriptorHolder provider24;
    public final DescriptorHolder provider23;
    public final DescriptorHolder provider22;
    public final DescriptorHolder provider21;
    public final DescriptorHolder provider29;
    public final DescriptorHolder provider28;
    public final DescriptorHolder provider27;
    public final DescriptorHolder provider26;
    public final DescriptorHolder provider32;
    public final DescriptorHolder provider31;
    public final DescriptorHolder provider30;
    public final DescriptorHolder provider35;
    public final DescriptorHolder provider34;
    public final DescriptorHolder provider33;
    public final DescriptorHolder provider38;
    public final DescriptorHolder provider37;
    public final DescriptorHolder provider36;
    public final DescriptorHolder provider41;
    public final DescriptorHolder provider40;
    public final DescriptorHolder provider39;
    public final DescriptorHolder provider44;
    public final DescriptorHolder provider43;
    public final DescriptorHolder provider47;
    public final DescriptorHolder provider46;
    public final DescriptorHolder provider45;
    public final DescriptorHolder provider42;
    public final DescriptorHolder provider50;
    public final DescriptorHolder provider49;
    /**
     * A lazyProvider prefix marks fields filled by LazyProvider.of around a new SwitchingProvider.
     * Since every field shares one type, the name is the only hint in the declarations, so keep it
     * in step when a binding changes kind.
     */
    public final DescriptorHolder lazyProvider48;
    public final DescriptorHolder lazyProvider53;
    public final DescriptorHolder lazyProvider52;
    public final DescriptorHolder lazyProvider51;
    public final DescriptorHolder lazyProvider56;
    public final DescriptorHolder lazyProvider55;
    public final DescriptorHolder lazyProvider54;
    public final DescriptorHolder lazyProvider59;
    public final DescriptorHolder lazyProvider58;
    public final DescriptorHolder lazyProvider57;
    public final DescriptorHolder lazyProvider62;
    public final DescriptorHolder lazyProvider61;
    public final DescriptorHolder lazyProvider60;
    public final DescriptorHolder lazyProvider65;
    public final DescriptorHolder lazyProvider64;
    public final DescriptorHolder lazyProvider63;
    public final DescriptorHolder lazyProvider68;
    public final DescriptorHolder lazyProvider67;
    public final DescriptorHolder lazyProvider66;
    public final DescriptorHolder lazyProvider71;
    public final DescriptorHolder lazyProvider70;
    public final DescriptorHolder lazyProvider69;
    public final DescriptorHolder lazyProvider75;
    public final DescriptorHolder lazyProvider74;
    public final DescriptorHolder lazyProvider73;
    public final DescriptorHolder provider72;
    public final DescriptorHolder provider78;
    public final DescriptorHolder provider77;
    public final DescriptorHolder provider76;
    public final DescriptorHolder provider81;
    public final DescriptorHolder provider80;
    public final DescriptorHolder provider79;
    public final DescriptorHolder provider84;
    public final DescriptorHolder provider83;
    public final DescriptorHolder provider82;
    public final DescriptorHolder provider87;
    public final DescriptorHolder provider86;
    public final DescriptorHolder provider85;
    public final DescriptorHolder provider90;
    public final DescriptorHolder provider89;
    public final DescriptorHolder provider88;
    public final DescriptorHolder provider93;
    public final DescriptorHolder provider92;
    public final DescriptorHolder provider91;
    public final DescriptorHolder provider97;
    public final DescriptorHolder provider96;
    public final DescriptorHolder provider95;
    public final DescriptorHolder provider94;
    public final DescriptorHolder provider100;
    public final DescriptorHolder provider99;
    public final DescriptorHolder lazyProvider98;
    public final DescriptorHolder lazyProvider103;
    public final DescriptorHolder lazyProvider102;
    public final DescriptorHolder lazyProvider101;
    public final DescriptorHolder lazyProvider106;
    public final DescriptorHolder lazyProvider105;
    public final DescriptorHolder lazyProvider104;
    public final DescriptorHolder lazyProvider109;
    public final DescriptorHolder lazyProvider108;
    public final DescriptorHolder lazyProvider107;
    public final DescriptorHolder lazyProvider112;
    public final DescriptorHolder lazyProvider111;
    public final DescriptorHolder lazyProvider114;
    public final DescriptorHolder lazyProvider113;
    public final DescriptorHolder lazyProvider110;
    public final DescriptorHolder lazyProvider117;
    public final DescriptorHolder lazyProvider116;
    public final DescriptorHolder lazyProvider115;
    public final DescriptorHolder lazyProvider120;
    public final DescriptorHolder lazyProvider119;
    public final DescriptorHolder lazyProvider118;
    public final DescriptorHolder lazyProvider123;
    public final DescriptorHolder lazyProvider122;
    public final DescriptorHolder lazyProvider121;
    public final DescriptorHolder lazyProvider126;
    public final DescriptorHolder provider125;
    public final DescriptorHolder provider124;
    public final DescriptorHolder provider127;
    public final DescriptorHolder provider130;
    public final DescriptorHolder provider129;
    public final DescriptorHolder provider128;
    public final DescriptorHolder provider133;
    public final DescriptorHolder provider132;
    public final DescriptorHolder provider131;
    public final DescriptorHolder provider136;
    public final DescriptorHolder provider135;
    public final DescriptorHolder provider138;
    public final DescriptorHolder provider137;
    public final DescriptorHolder provider134;
    public final DescriptorHolder provider141;
    public final DescriptorHolder provider140;
    public final DescriptorHolder provider143;
    public final DescriptorHolder provider142;
    public final DescriptorHolder provider139;
    public final DescriptorHolder provider146;
    public final DescriptorHolder provider145;
    public final DescriptorHolder provider148;
    public final DescriptorHolder provider147;
    public final DescriptorHolder provider144;
    public final DescriptorHolder provider151;
    public final DescriptorHolder lazyProvider150;
    public final DescriptorHolder lazyProvider149;
    public final DescriptorHolder lazyProvider154;
    public final DescriptorHolder lazyProvider153;
    public final DescriptorHolder lazyProvider152;
    public final DescriptorHolder lazyProvider157;
    public final DescriptorHolder lazyProvider156;
    public final DescriptorHolder lazyProvider155;
    public final DescriptorHolder lazyProvider160;
    public final DescriptorHolder lazyProvider159;
    public final DescriptorHolder lazyProvider158;
    public final DescriptorHolder lazyProvider163;
    public final DescriptorHolder lazyProvider162;
    public final DescriptorHolder lazyProvider161;
    public final DescriptorHolder lazyProvider166;
    public final DescriptorHolder lazyProvider165;
    public final DescriptorHolder lazyProvider164;
    public final DescriptorHolder lazyProvider169;
    public final DescriptorHolder lazyProvider168;
    public final DescriptorHolder lazyProvider167;
    public final DescriptorHolder lazyProvider172;
    public final DescriptorHolder lazyProvider171;
    public final DescriptorHolder lazyProvider170;
    public final DescriptorHolder lazyProvider175;
    public final DescriptorHolder lazyProvider174;
    public final DescriptorHolder provider173;
    public final DescriptorHolder provider178;
    public final DescriptorHolder provider177;
    public final DescriptorHolder provider180;
    public final DescriptorHolder provider179;
    public final DescriptorHolder provider176;
    public final DescriptorHolder provider183;
    public final DescriptorHolder provider182;
    public final DescriptorHolder provider181;
    public final DescriptorHolder provider186;
    public final DescriptorHolder provider185;
    public final DescriptorHolder provider184;
    public final DescriptorHolder provider189;
    public final DescriptorHolder provider188;
    public final DescriptorHolder provider187;
    public final DescriptorHolder provider192;
    public final DescriptorHolder provider191;
    public final DescriptorHolder provider190;
    public final DescriptorHolder provider195;
    public final DescriptorHolder provider194;
    public final DescriptorHolder provider193;
    public final DescriptorHolder provider198;
    public final DescriptorHolder provider197;
    public final DescriptorHolder provider196;
    public final DescriptorHolder provider201;
    public final DescriptorHolder lazyProvider200;
    public final DescriptorHolder lazyProvider199;
    public final DescriptorHolder lazyProvider204;
    public final DescriptorHolder lazyProvider203;
    public final DescriptorHolder lazyProvider202;
    public final DescriptorHolder lazyProvider207;
    public final DescriptorHolder lazyProvider206;
    public final DescriptorHolder lazyProvider205;

    /**
     * Builds all 208 providers up front but asks none of them for a value. Every provider receives
     * this before the constructor returns, so the object is handed out half built. A provider
     * asked for a value too early would see later fields still null, and final-field visibility
     * guarantees do not cover a reference passed out this way. Call get on nothing until
     * construction has finished.
     */
    public DashboardComponent(final RootDetector host) {
        this.host = host;
        // The index passed to BundleUtils.create must equal the number in the target field's name.
        // Assignment order is not numeric. Moving a line only matters if a create call reads a
        // field that is assigned after it.
        this.provider1 = BundleUtils.create(this, 1);
        this.provider3 = BundleUtils.create(this, 3);
        this.provider2 = BundleUtils.create(this, 2);
        this.sessionStoreProvider = BundleUtils.create(this, 0);
        this.serviceAnalyticsProvider = BundleUtils.create(this, 4);
        // Bindings 5 and 6 are wrapped in scoped providers that start uninitialized.
        final SwitchingProvider switchingProvider5 = new SwitchingProvider(this, 5);
        // Both scoped providers share this one marker object, read once from
        // ScopedProvider.UNINITIALIZED.
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        // instance and delegate are set one by one after the no-argument constructor, so they hold
        // defaults until these lines run. The wrapper is stored in this.fileWorkerProvider only after
        // both are set, so the field never points at a half-filled wrapper.
        final ScopedProvider fileWorkerProvider = new ScopedProvider();
        fileWorkerProvider.instance = uninitialized;
        fileWorkerProvider.delegate = switchingProvider5;
        this.fileWorkerProvider = fileWorkerProvider;
        // Binding 6 repeats the same steps with its own SwitchingProvider. The two wrappers share
        // only the marker, never a delegate.
        final SwitchingProvider switchingProvider6 = new SwitchingProvider(this, 6);
        final ScopedProvider updateCurrentDateWorkerProvider = new ScopedProvider();
        updateCurrentDateWorkerProvider.instance = uninitialized;
        updateCurrentDateWorkerProvider.delegate = switchingProvider6;
        this.updateCurrentDateWorkerProvider = updateCurrentDateWorkerProvider;
        // Bindings 7 to 50 run in short descending groups, for example 11, 10, 9 and then 13, 12,
        // 8. When reordering or adding lines, keep each field paired with its own index.
        this.provider11 = BundleUtils.create(this, 11);
        this.provider10 = BundleUtils.create(this, 10);
        this.provider9 = BundleUtils.create(this, 9);
        this.provider13 = BundleUtils.create(this, 13);
        this.provider12 = BundleUtils.create(this, 12);
        this.provider8 = BundleUtils.create(this, 8);
        this.provider15 = BundleUtils.create(this, 15);
        this.provider14 = BundleUtils.create(this, 14);
        this.provider7 = BundleUtils.create(this, 7);
        this.provider20 = BundleUtils.create(this, 20);
        this.provider19 = BundleUtils.create(this, 19);
        this.provider18 = BundleUtils.create(this, 18);
        this.provider17 = BundleUtils.create(this, 17);
        this.provider16 = BundleUtils.create(this, 16);
        this.provider25 = BundleUtils.create(this, 25);
        this.provider24 = BundleUtils.create(this, 24);
        this.provider23 = BundleUtils.create(this, 23);
        this.provider22 = BundleUtils.create(this, 22);
        this.provider21 = BundleUtils.create(this, 21);
        this.provider29 = BundleUtils.create(this, 29);
        this.provider28 = BundleUtils.create(this, 28);
        this.provider27 = BundleUtils.create(this, 27);
        this.provider26 = BundleUtils.create(this, 26);
        this.provider32 = BundleUtils.create(this, 32);
        this.provider31 = BundleUtils.create(this, 31);
        this.provider30 = BundleUtils.create(this, 30);
        this.provider35 = BundleUtils.create(this, 35);
        this.provider34 = BundleUtils.create(this, 34);
        this.provider33 = BundleUtils.create(this, 33);
        this.provider38 = BundleUtils.create(this, 38);
        this.provider37 = BundleUtils.create(this, 37);
        this.provider36 = BundleUtils.create(this, 36);
        this.provider41 = BundleUtils.create(this, 41);
        this.provider40 = BundleUtils.create(this, 40);
        this.provider39 = BundleUtils.create(this, 39);
        this.provider44 = BundleUtils.create(this, 44);
        this.provider43 = BundleUtils.create(this, 43);
        this.provider47 = BundleUtils.create(this, 47);
        this.provider46 = BundleUtils.create(this, 46);
        this.provider45 = BundleUtils.create(this, 45);
        this.provider42 = BundleUtils.create(this, 42);
        this.provider50 = BundleUtils.create(this, 50);
        this.provider49 = BundleUtils.create(this, 49);
        // This group is lazy: 48, 51 to 71 and 73 to 75, each wrapping a fresh SwitchingProvider
        // that is never shared. Moving a binding between lazy and plain means changing both the
        // call and the field name.
        this.lazyProvider48 = LazyProvider.of(new SwitchingProvider(this, 48));
        this.lazyProvider53 = LazyProvider.of(new SwitchingProvider(this, 53));
        this.lazyProvider52 = LazyProvider.of(new SwitchingProvider(this, 52));
        this.lazyProvider51 = LazyProvider.of(new SwitchingProvider(this, 51));
        this.lazyProvider56 = LazyProvider.of(new SwitchingProvider(this, 56));
        this.lazyProvider55 = LazyProvider.of(new SwitchingProvider(this, 55));
        this.lazyProvider54 = LazyProvider.of(new SwitchingProvider(this, 54));
        this.lazyProvider59 = LazyProvider.of(new SwitchingProvider(this, 59));
        this.lazyProvider58 = LazyProvider.of(new SwitchingProvider(this, 58));
        this.lazyProvider57 = LazyProvider.of(new SwitchingProvider(this, 57));
        this.lazyProvider62 = LazyProvider.of(new SwitchingProvider(this, 62));
        this.lazyProvider61 = LazyProvider.of(new SwitchingProvider(this, 61));
        this.lazyProvider60 = LazyProvider.of(new SwitchingProvider(this, 60));
        this.lazyProvider65 = LazyProvider.of(new SwitchingProvider(this, 65));
        this.lazyProvider64 = LazyProvider.of(new SwitchingProvider(this, 64));
        this.lazyProvider63 = LazyProvider.of(new SwitchingProvider(this, 63));
        this.lazyProvider68 = LazyProvider.of(new SwitchingProvider(this, 68));
        this.lazyProvider67 = LazyProvider.of(new SwitchingProvider(this, 67));
        this.lazyProvider66 = LazyProvider.of(new SwitchingProvider(this, 66));
        this.lazyProvider71 = LazyProvider.of(new SwitchingProvider(this, 71));
        this.lazyProvider70 = LazyProvider.of(new SwitchingProvider(this, 70));
        this.lazyProvider69 = LazyProvider.of(new SwitchingProvider(this, 69));
        this.lazyProvider75 = LazyProvider.of(new SwitchingProvider(this, 75));
        this.lazyProvider74 = LazyProvider.of(new SwitchingProvider(this, 74));
        this.lazyProvider73 = LazyProvider.of(new SwitchingProvider(this, 73));
        // Plain providers resume with 72 and continue with 76 to 100, leaving out 98, which stays
        // lazy.
        this.provider72 = BundleUtils.create(this, 72);
        this.provider78 = BundleUtils.create(this, 78);
        this.provider77 = BundleUtils.create(this, 77);
        this.provider76 = BundleUtils.create(this, 76);
        this.provider81 = BundleUtils.create(this, 81);
        this.provider80 = BundleUtils.create(this, 80);
        this.provider79 = BundleUtils.create(this, 79);
        this.provider84 = BundleUtils.create(this, 84);
        this.provider83 = BundleUtils.create(this, 83);
        this.provider82 = BundleUtils.create(this, 82);
        this.provider87 = BundleUtils.create(this, 87);
        this.provider86 = BundleUtils.create(this, 86);
        this.provider85 = BundleUtils.create(this, 85);
        this.provider90 = BundleUtils.create(this, 90);
        this.provider89 = BundleUtils.create(this, 89);
        this.provider88 = BundleUtils.create(this, 88);
        this.provider93 = BundleUtils.create(this, 93);
        this.provider92 = BundleUtils.create(this, 92);
        this.provider91 = BundleUtils.create(this, 91);
        this.provider97 = BundleUtils.create(this, 97);
        this.provider96 = BundleUtils.create(this, 96);
        this.provider95 = BundleUtils.create(this, 95);
        this.provider94 = BundleUtils.create(this, 94);
        this.provider100 = BundleUtils.create(this, 100);
        this.provider99 = BundleUtils.create(this, 99);
        // Lazy group: 98, 101 to 123, and 126. Bindings 124 and 125 sit in the next plain group.
        this.lazyProvider98 = LazyProvider.of(new SwitchingProvider(this, 98));
        this.lazyProvider103 = LazyProvider.of(new SwitchingProvider(this, 103));
        this.lazyProvider102 = LazyProvider.of(new SwitchingProvider(this, 102));
        this.lazyProvider101 = LazyProvider.of(new SwitchingProvider(this, 101));
        this.lazyProvider106 = LazyProvider.of(new SwitchingProvider(this, 106));
        this.lazyProvider105 = LazyProvider.of(new SwitchingProvider(this, 105));
        this.lazyProvider104 = LazyProvider.of(new SwitchingProvider(this, 104));
        this.lazyProvider109 = LazyProvider.of(new SwitchingProvider(this, 109));
        this.lazyProvider108 = LazyProvider.of(new SwitchingProvider(this, 108));
        this.lazyProvider107 = LazyProvider.of(new SwitchingProvider(this, 107));
        this.lazyProvider112 = LazyProvider.of(new SwitchingProvider(this, 112));
        this.lazyProvider111 = LazyProvider.of(new SwitchingProvider(this, 111));
        this.lazyProvider114 = LazyProvider.of(new SwitchingProvider(this, 114));
        this.lazyProvider113 = LazyProvider.of(new SwitchingProvider(this, 113));
        this.lazyProvider110 = LazyProvider.of(new SwitchingProvider(this, 110));
        this.lazyProvider117 = LazyProvider.of(new SwitchingProvider(this, 117));
        this.lazyProvider116 = LazyProvider.of(new SwitchingProvider(this, 116));
        this.lazyProvider115 = LazyProvider.of(new SwitchingProvider(this, 115));
        this.lazyProvider120 = LazyProvider.of(new SwitchingProvider(this, 120));
        this.lazyProvider119 = LazyProvider.of(new SwitchingProvider(this, 119));
        this.lazyProvider118 = LazyProvider.of(new SwitchingProvider(this, 118));
        this.lazyProvider123 = LazyProvider.of(new SwitchingProvider(this, 123));
        this.lazyProvider122 = LazyProvider.of(new SwitchingProvider(this, 122));
        this.lazyProvider121 = LazyProvider.of(new SwitchingProvider(this, 121));
        this.lazyProvider126 = LazyProvider.of(new SwitchingProvider(this, 126));
        // Plain group: 124 to 148 except 126, then 151. Bindings 149 and 150 are lazy.
        this.provider125 = BundleUtils.create(this, 125);
        this.provider124 = BundleUtils.create(this, 124);
        this.provider127 = BundleUtils.create(this, 127);
        this.provider130 = BundleUtils.create(this, 130);
        this.provider129 = BundleUtils.create(this, 129);
        this.provider128 = BundleUtils.create(this, 128);
        this.provider133 = BundleUtils.create(this, 133);
        this.provider132 = BundleUtils.create(this, 132);
        this.provider131 = BundleUtils.create(this, 131);
        this.provider136 = BundleUtils.create(this, 136);
        this.provider135 = BundleUtils.create(this, 135);
        this.provider138 = BundleUtils.create(this, 138);
        this.provider137 = BundleUtils.create(this, 137);
        this.provider134 = BundleUtils.create(this, 134);
        this.provider141 = BundleUtils.create(this, 141);
        this.provider140 = BundleUtils.create(this, 140);
        this.provider143 = BundleUtils.create(this, 143);
        this.provider142 = BundleUtils.create(this, 142);
        this.provider139 = BundleUtils.create(this, 139);
        this.provider146 = BundleUtils.create(this, 146);
        this.provider145 = BundleUtils.create(this, 145);
        this.provider148 = BundleUtils.create(this, 148);
        this.provider147 = BundleUtils.create(this, 147);
        this.provider144 = BundleUtils.create(this, 144);
        this.provider151 = BundleUtils.create(this, 151);
        // Lazy group: 149 to 172, then 174 and 175. Binding 173 is plain and opens the next group.
        this.lazyProvider150 = LazyProvider.of(new SwitchingProvider(this, 150));
        this.lazyProvider149 = LazyProvider.of(new SwitchingProvider(this, 149));
        this.lazyProvider154 = LazyProvider.of(new SwitchingProvider(this, 154));
        this.lazyProvider153 = LazyProvider.of(new SwitchingProvider(this, 153));
        this.lazyProvider152 = LazyProvider.of(new SwitchingProvider(this, 152));
        this.lazyProvider157 = LazyProvider.of(new SwitchingProvider(this, 157));
        this.lazyProvider156 = LazyProvider.of(new SwitchingProvider(this, 156));
        this.lazyProvider155 = LazyProvider.of(new SwitchingProvider(this, 155));
        this.lazyProvider160 = LazyProvider.of(new SwitchingProvider(this, 160));
        this.lazyProvider159 = LazyProvider.of(new SwitchingProvider(this, 159));
        this.lazyProvider158 = LazyProvider.of(new SwitchingProvider(this, 158));
        this.lazyProvider163 = LazyProvider.of(new SwitchingProvider(this, 163));
        this.lazyProvider162 = LazyProvider.of(new SwitchingProvider(this, 162));
        this.lazyProvider161 = LazyProvider.of(new SwitchingProvider(this, 161));
        this.lazyProvider166 = LazyProvider.of(new SwitchingProvider(this, 166));
        this.lazyProvider165 = LazyProvider.of(new SwitchingProvider(this, 165));
        this.lazyProvider164 = LazyProvider.of(new SwitchingProvider(this, 164));
        this.lazyProvider169 = LazyProvider.of(new SwitchingProvider(this, 169));
        this.lazyProvider168 = LazyProvider.of(new SwitchingProvider(this, 168));
        this.lazyProvider167 = LazyProvider.of(new SwitchingProvider(this, 167));
        this.lazyProvider172 = LazyProvider.of(new SwitchingProvider(this, 172));
        this.lazyProvider171 = LazyProvider.of(new SwitchingProvider(this, 171));
        this.lazyProvider170 = LazyProvider.of(new SwitchingProvider(this, 170));
        this.lazyProvider175 = LazyProvider.of(new SwitchingProvider(this, 175));
        this.lazyProvider174 = LazyProvider.of(new SwitchingProvider(this, 174));
        // Plain group: 173, 176 to 198, and 201. Bindings 199 and 200 are lazy.
        this.provider173 = BundleUtils.create(this, 173);
        this.provider178 = BundleUtils.create(this, 178);
        this.provider177 = BundleUtils.create(this, 177);
        this.provider180 = BundleUtils.create(this, 180);
        this.provider179 = BundleUtils.create(this, 179);
        this.provider176 = BundleUtils.create(this, 176);
        this.provider183 = BundleUtils.create(this, 183);
        this.provider182 = BundleUtils.create(this, 182);
        this.provider181 = BundleUtils.create(this, 181);
        this.provider186 = BundleUtils.create(this, 186);
        this.provider185 = BundleUtils.create(this, 185);
        this.provider184 = BundleUtils.create(this, 184);
        this.provider189 = BundleUtils.create(this, 189);
        this.provider188 = BundleUtils.create(this, 188);
        this.provider187 = BundleUtils.create(this, 187);
        this.provider192 = BundleUtils.create(this, 192);
        this.provider191 = BundleUtils.create(this, 191);
        this.provider190 = BundleUtils.create(this, 190);
        this.provider195 = BundleUtils.create(this, 195);
        this.provider194 = BundleUtils.create(this, 194);
        this.provider193 = BundleUtils.create(this, 193);
        this.provider198 = BundleUtils.create(this, 198);
        this.provider197 = BundleUtils.create(this, 197);
        this.provider196 = BundleUtils.create(this, 196);
        this.provider201 = BundleUtils.create(this, 201);
        // Final lazy group: 199, 200 and 202 to 207. Binding 207 is the highest index.
        this.lazyProvider200 = LazyProvider.of(new SwitchingProvider(this, 200));
        this.lazyProvider199 = LazyProvider.of(new SwitchingProvider(this, 199));
        this.lazyProvider204 = LazyProvider.of(new SwitchingProvider(this, 204));
        this.lazyProvider203 = LazyProvider.of(new SwitchingProvider(this, 203));
        this.lazyProvider202 = LazyProvider.of(new SwitchingProvider(this, 202));
        this.lazyProvider207 = LazyProvider.of(new SwitchingProvider(this, 207));
        this.lazyProvider206 = LazyProvider.of(new SwitchingProvider(this, 206));
        this.lazyProvider205 = LazyProvider.of(new SwitchingProvider(this, 205));
    }

    /**
     * A static helper that takes the component explicitly; a null argument throws
     * NullPointerException on the field read. Each call builds a new PreferenceEditor. Whether the
     * SessionStore inside is shared across calls depends on what sessionStoreProvider returns.
     */
    public static PreferenceEditor createNavigator(final DashboardComponent dashboardComponent) {
        // The cast assumes binding 0 yields a SessionStore. If index 0 is remapped to another
        // type, this line fails with ClassCastException at run time rather than earlier.
        return new PreferenceEditor((SessionStore)dashboardComponent.sessionStoreProvider.get());
    }
}
