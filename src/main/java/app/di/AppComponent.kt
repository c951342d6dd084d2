package app.di

import analytics2.AnalyticsTrackerB
import analytics2.AnalyticsTrackerC
import analytics2.AnalyticsTrackerD
import analytics2.AnalyticsTrackerE
import analytics2.AnalyticsTrackerF
import analytics2.AnalyticsTrackerI
import analytics2.AnalyticsTrackerJ
import analytics2.AnalyticsTrackerK
import analytics2.AnalyticsTrackerL
import analytics2.ProductAnalyticsTracker
import androidx.lifecycle.q0_2
import app.contract.FenteLioRepository
import app.contract.BankAccountRepository
import app.contract.CreditNoteReportRepository
import app.contract.DeviceTokenRepository
import app.contract.InvoicingBoxRepository
import app.contract.InvoicingDocumentReportRepository
import app.contract.InvoicingDriverRepository
import app.contract.InvoicingQuoteOrderCartRepository
import app.contract.InvoicingSireRepository
import app.contract.InvoicingSubscriptionRepository
import app.contract.PrireRioRepository
import app.contract.IntegratorSubscriptionRepository
import app.contract.LocalDeliveryCartDataSource
import app.contract.Mapper
import app.contract.SolnoZoRepository
import app.contract.QuavoZaRepository
import app.contract.NotebookCategoryRepository
import app.contract.NotebookClientCacheSource
import app.contract.JalbeViaCartRepository
import app.contract.NotebookProductGroupRepository
import app.contract.GarvoNexOrderCartRepository
import app.contract.TelneRelOrderCartRepository
import app.contract.ValvoBexOrderCartRepository
import app.contract.GartaTorRepository
import app.contract.Presenter
import app.contract.RegisterRepository
import app.contract.SolsaRexCartRepository
import app.contract.SettingsRepository
import app.contract.VoucherOrderCartRepository
import app.contract.VoucherRepository
import app.lifecycle.LifecycleHost
import app.viewmodel.ViewModelHost
import integrator.correlatives.FenteLioBinder
import integrator.correlatives.FenteLioCache
import integrator.correlatives.FenteLioHolder
import integrator.correlatives.FenteLioLink
import integrator.correlatives.FenteLioSource
import integrator.correlatives.FenteLioStore
import integrator.subscription.SubscriptionRepoWrapper
import pe.quadeto.gestiona.common.ServiceAnalytics
import session.SessionStore
import app.creditnote.AddCreditNoteReportsUseCase
import app.creditnote.DeleteCreditNoteReportUseCase
import app.creditnote.ExportCreditNoteReportUseCase
import app.creditnote.GetCreditNoteReportsUseCase
import app.creditnote.ListCreditNoteReportsUseCase
import app.creditnote.UpdateCreditNoteReportUseCase
import bank.account.BankAccountRepositoryBinder
import bank.account.BankAccountRepositoryHolder
import app.settings.SettingsHolder
import app.settings.SettingsLoader
import app.settings.SettingsObserver
import notebook.balance.SolnoZoKeeper
import devicetoken.DeviceTokenHolder
import integrator.access.PermissionsProvider
import integrator.access.SubscriptionRulesProvider
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.SolsaRexCartHolderK
import brinovan.SolsaRexCartHolderM
import brinovan.UpdateSolsaRexCartUseCase
import selmeto.SelmeToDeleter
import selmeto.SelmeToFetcher
import gartator.GartaTorAdder
import gartator.GartaTorHolderFour
import app.invoicing5.InvoicingDriverCacheHolder
import invoicing.quoteordercart.InvoicingQuoteOrderCartAddUseCase
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartProductUpdate
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import app.invoicing2.InvoicingSubscriptionFetcher
import app.permissions.invoice.InvoicePermissions
import app.permissions.notebook.NotebookPermissions
import syrevan.AddTelneRelOrderCartUseCase
import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase
import app.invoicing4.InvoicingBoxService
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.cart.RegisterOrderCartUpdater
import prirerio.PrireRioWrapper
import notebookcategory.GetListCategoriesUseCase
import notebookcategory.GroupCategoriesSource
import quavoza.GetQuavoZaUseCase
import voucher.factory.VoucherLoaderFactory
import app.invoicing.report.InvoicingDocumentReportDeleter
import app.invoicing.sire.InvoicingSireArchiveAdder
import app.invoicing.sire.InvoicingSireArchiveQuery
import app.integrator.changepassword.IntegratorChangePasswordFactoryA
import app.analytics2.AuthenticationAnalytics
import app.analytics3.ReportsAnalytics
import app.analytics3.ScreenTrackerB
import app.analytics3.ScreenTrackerD
import app.analytics3.ScreenTrackerE
import app.analytics3.ScreenTrackerH
import app.analytics3.ScreenTrackerI
import app.analytics3.VoucherAnalytics
import app.analytics3.VoucherCreationAnalytics
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.GetRtVoucherOrderCartUseCase
import voucherorder.VoucherOrderCartRepositoryHolderC
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.AddVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase
import app.inventory.NotebookInventoryProductDeleter
import app.inventory.NotebookProductGroupRepositoryHolderA
import app.inventory.NotebookProductGroupRepositoryHolderC
import app.inventory.NotebookProductGroupRepositoryHolderF
import notebook.purchasecart.GarvoNexOrderCartAddUseCase
import notebook.purchasecart.GarvoNexOrderCartByIdQuery
import landavex.NotebookClientCacheHolderB
import app.notebook5.NotebookProductFilter
import app.notebook5.NotebookProductSearch
import jalbevia.DeleteAllUsersJalbeViaCartsUseCase
import jalbevia.JalbeViaCartFetcher
import register.RegisterExecutor

/**
 * Every provider is created eagerly in the constructor, so a single AppComponent allocates all 283
 * factories before any view model is requested. holder is a plain constructor parameter rather
 * than a property, so nothing in this class keeps it after construction.
 */
class AppComponent(
    val appComponent: DashboardComponent,
    holder: ComponentHolder,
    val lifecycleOwner: q0_2,
) : ViewModelHost, LifecycleHost {
    /**
     * self is the same instance as this, not a copy, so code reached through it sees the same
     * providers and lifecycleOwner.
     */
    val self = this

    // One switching provider per binding id.
    val provider0 = ViewModelFactory(appComponent, this, 0)
    /**
     * From provider1 on, each factory is handed this while the fields declared after it are still
     * unassigned, because property initializers run top to bottom. A factory constructor that read
     * a later provider field would get null. appComponent and lifecycleOwner are constructor
     * properties, so they are already set by then.
     */
    val provider1 = ViewModelFactory(appComponent, this, 1)
    /**
     * The number passed must equal the field's suffix and be used only once, since the factory
     * chooses what to build by this id. Swapping two numbers silently swaps which binding each
     * field serves.
     */
    val provider2 = ViewModelFactory(appComponent, this, 2)
    val provider3 = ViewModelFactory(appComponent, this, 3)
    val provider4 = ViewModelFactory(appComponent, this, 4)
    val provider5 = ViewModelFactory(appComponent, this, 5)
    val provider6 = ViewModelFactory(appComponent, this, 6)
    val provider7 = ViewModelFactory(appComponent, this, 7)
    val provider8 = ViewModelFactory(appComponent, this, 8)
    val provider9 = ViewModelFactory(appComponent, this, 9)
    val provider10 = ViewModelFactory(appComponent, this, 10)
    val provider11 = ViewModelFactory(appComponent, this, 11)
    val provider12 = ViewModelFactory(appComponent, this, 12)
    val provider13 = ViewModelFactory(appComponent, this, 13)
    val provider14 = ViewModelFactory(appComponent, this, 14)
    val provider15 = ViewModelFactory(appComponent, this, 15)
    val provider16 = ViewModelFactory(appComponent, this, 16)
    val provider17 = ViewModelFactory(appComponent, this, 17)
    val provider18 = ViewModelFactory(appComponent, this, 18)
    val provider19 = ViewModelFactory(appComponent, this, 19)
    val provider20 = ViewModelFactory(appComponent, this, 20)
    val provider21 = ViewModelFactory(appComponent, this, 21)
    val provider22 = ViewModelFactory(appComponent, this, 22)
    val provider23 = ViewModelFactory(appComponent, this, 23)
    val provider24 = ViewModelFactory(appComponent, this, 24)
    val provider25 = ViewModelFactory(appComponent, this, 25)
    val provider26 = ViewModelFactory(appComponent, this, 26)
    val provider27 = ViewModelFactory(appComponent, this, 27)
    val provider28 = ViewModelFactory(appComponent, this, 28)
    val provider29 = ViewModelFactory(appComponent, this, 29)
    val provider30 = ViewModelFactory(appComponent, this, 30)
    val provider31 = ViewModelFactory(appComponent, this, 31)
    val provider32 = ViewModelFactory(appComponent, this, 32)
    val provider33 = ViewModelFactory(appComponent, this, 33)
    val provider34 = ViewModelFactory(appComponent, this, 34)
    val provider35 = ViewModelFactory(appComponent, this, 35)
    val provider36 = ViewModelFactory(appComponent, this, 36)
    val provider37 = ViewModelFactory(appComponent, this, 37)
    val provider38 = ViewModelFactory(appComponent, this, 38)
    val provider39 = ViewModelFactory(appComponent, this, 39)
    val provider40 = ViewModelFactory(appComponent, this, 40)
    val provider41 = ViewModelFactory(appComponent, this, 41)
    val provider42 = ViewModelFactory(appComponent, this, 42)
    val provider43 = ViewModelFactory(appComponent, this, 43)
    val provider44 = ViewModelFactory(appComponent, this, 44)
    val provider45 = ViewModelFactory(appComponent, this, 45)
    val provider46 = ViewModelFactory(appComponent, this, 46)
    val provider47 = ViewModelFactory(appComponent, this, 47)
    val provider48 = ViewModelFactory(appComponent, this, 48)
    val provider49 = ViewModelFactory(appComponent, this, 49)
    val provider50 = ViewModelFactory(appComponent, this, 50)
    val provider51 = ViewModelFactory(appComponent, this, 51)
    val provider52 = ViewModelFactory(appComponent, this, 52)
    val provider53 = ViewModelFactory(appComponent, this, 53)
    val provider54 = ViewModelFactory(appComponent, this, 54)
    val provider55 = ViewModelFactory(appComponent, this, 55)
    val provider56 = ViewModelFactory(appComponent, this, 56)
    val provider57 = ViewModelFactory(appComponent, this, 57)
    val provider58 = ViewModelFactory(appComponent, this, 58)
    val provider59 = ViewModelFactory(appComponent, this, 59)
    val provider60 = ViewModelFactory(appComponent, this, 60)
    val provider61 = ViewModelFactory(appComponent, this, 61)
    val provider62 = ViewModelFactory(appComponent, this, 62)
    val provider63 = ViewModelFactory(appComponent, this, 63)
    val provider64 = ViewModelFactory(appComponent, this, 64)
    val provider65 = ViewModelFactory(appComponent, this, 65)
    val provider66 = ViewModelFactory(appComponent, this, 66)
    val provider67 = ViewModelFactory(appComponent, this, 67)
    val provider68 = ViewModelFactory(appComponent, this, 68)
    val provider69 = ViewModelFactory(appComponent, this, 69)
    val provider70 = ViewModelFactory(appComponent, this, 70)
    val provider71 = ViewModelFactory(appComponent, this, 71)
    val provider72 = ViewModelFactory(appComponent, this, 72)
    val provider73 = ViewModelFactory(appComponent, this, 73)
    val provider74 = ViewModelFactory(appComponent, this, 74)
    val provider75 = ViewModelFactory(appComponent, this, 75)
    val provider76 = ViewModelFactory(appComponent, this, 76)
    val provider77 = ViewModelFactory(appComponent, this, 77)
    val provider78 = ViewModelFactory(appComponent, this, 78)
    val provider79 = ViewModelFactory(appComponent, this, 79)
    val provider80 = ViewModelFactory(appComponent, this, 80)
    val provider81 = ViewModelFactory(appComponent, this, 81)
    val provider82 = ViewModelFactory(appComponent, this, 82)
    val provider83 = ViewModelFactory(appComponent, this, 83)
    val provider84 = ViewModelFactory(appComponent, this, 84)
    val provider85 = ViewModelFactory(appComponent, this, 85)
    val provider86 = ViewModelFactory(appComponent, this, 86)
    val provider87 = ViewModelFactory(appComponent, this, 87)
    val provider88 = ViewModelFactory(appComponent, this, 88)
    val provider89 = ViewModelFactory(appComponent, this, 89)
    val provider90 = ViewModelFactory(appComponent, this, 90)
    val provider91 = ViewModelFactory(appComponent, this, 91)
    val provider92 = ViewModelFactory(appComponent, this, 92)
    val provider93 = ViewModelFactory(appComponent, this, 93)
    val provider94 = ViewModelFactory(appComponent, this, 94)
    val provider95 = ViewModelFactory(appComponent, this, 95)
    val provider96 = ViewModelFactory(appComponent, this, 96)
    val provider97 = ViewModelFactory(appComponent, this, 97)
    val provider98 = ViewModelFactory(appComponent, this, 98)
    val provider99 = ViewModelFactory(appComponent, this, 99)
    val provider100 = ViewModelFactory(appComponent, this, 100)
    val provider101 = ViewModelFactory(appComponent, this, 101)
    val provider102 = ViewModelFactory(appComponent, this, 102)
    val provider103 = ViewModelFactory(appComponent, this, 103)
    val provider104 = ViewModelFactory(appComponent, this, 104)
    val provider105 = ViewModelFactory(appComponent, this, 105)
    val provider106 = ViewModelFactory(appComponent, this, 106)
    val provider107 = ViewModelFactory(appComponent, this, 107)
    val provider108 = ViewModelFactory(appComponent, this, 108)
    val provider109 = ViewModelFactory(appComponent, this, 109)
    val provider110 = ViewModelFactory(appComponent, this, 110)
    val provider111 = ViewModelFactory(appComponent, this, 111)
    val provider112 = ViewModelFactory(appComponent, this, 112)
    val provider113 = ViewModelFactory(appComponent, this, 113)
    val provider114 = ViewModelFactory(appComponent, this, 114)
    val provider115 = ViewModelFactory(appComponent, this, 115)
    val provider116 = ViewModelFactory(appComponent, this, 116)
    val provider117 = ViewModelFactory(appComponent, this, 117)
    val provider118 = ViewModelFactory(appComponent, this, 118)
    val provider119 = ViewModelFactory(appComponent, this, 119)
    val provider120 = ViewModelFactory(appComponent, this, 120)
    val provider121 = ViewModelFactory(appComponent, this, 121)
    val provider122 = ViewModelFactory(appComponent, this, 122)
    val provider123 = ViewModelFactory(appComponent, this, 123)
    val provider124 = ViewModelFactory(appComponent, this, 124)
    val provider125 = ViewModelFactory(appComponent, this, 125)
    val provider126 = ViewModelFactory(appComponent, this, 126)
    val provider127 = ViewModelFactory(appComponent, this, 127)
    val provider128 = ViewModelFactory(appComponent, this, 128)
    val provider129 = ViewModelFactory(appComponent, this, 129)
    val provider130 = ViewModelFactory(appComponent, this, 130)
    val provider131 = ViewModelFactory(appComponent, this, 131)
    val provider132 = ViewModelFactory(appComponent, this, 132)
    val provider133 = ViewModelFactory(appComponent, this, 133)
    val provider134 = ViewModelFactory(appComponent, this, 134)
    val provider135 = ViewModelFactory(appComponent, this, 135)
    val provider136 = ViewModelFactory(appComponent, this, 136)
    val provider137 = ViewModelFactory(appComponent, this, 137)
    val provider138 = ViewModelFactory(appComponent, this, 138)
    val provider139 = ViewModelFactory(appComponent, this, 139)
    val provider140 = ViewModelFactory(appComponent, this, 140)
    val provider141 = ViewModelFactory(appComponent, this, 141)
    val provider142 = ViewModelFactory(appComponent, this, 142)
    val provider143 = ViewModelFactory(appComponent, this, 143)
    val provider144 = ViewModelFactory(appComponent, this, 144)
    val provider145 = ViewModelFactory(appComponent, this, 145)
    val provider146 = ViewModelFactory(appComponent, this, 146)
    val provider147 = ViewModelFactory(appComponent, this, 147)
    val provider148 = ViewModelFactory(appComponent, this, 148)
    val provider149 = ViewModelFactory(appComponent, this, 149)
    val provider150 = ViewModelFactory(appComponent, this, 150)
    val provider151 = ViewModelFactory(appComponent, this, 151)
    val provider152 = ViewModelFactory(appComponent, this, 152)
    val provider153 = ViewModelFactory(appComponent, this, 153)
    val provider154 = ViewModelFactory(appComponent, this, 154)
    val provider155 = ViewModelFactory(appComponent, this, 155)
    val provider156 = ViewModelFactory(appComponent, this, 156)
    val provider157 = ViewModelFactory(appComponent, this, 157)
    val provider158 = ViewModelFactory(appComponent, this, 158)
    val provider159 = ViewModelFactory(appComponent, this, 159)
    val provider160 = ViewModelFactory(appComponent, this, 160)
    val provider161 = ViewModelFactory(appComponent, this, 161)
    val provider162 = ViewModelFactory(appComponent, this, 162)
    val provider163 = ViewModelFactory(appComponent, this, 163)
    val provider164 = ViewModelFactory(appComponent, this, 164)
    val provider165 = ViewModelFactory(appComponent, this, 165)
    val provider166 = ViewModelFactory(appComponent, this, 166)
    val provider167 = ViewModelFactory(appComponent, this, 167)
    val provider168 = ViewModelFactory(appComponent, this, 168)
    val provider169 = ViewModelFactory(appComponent, this, 169)
    val provider170 = ViewModelFactory(appComponent, this, 170)
    val provider171 = ViewModelFactory(appComponent, this, 171)
    val provider172 = ViewModelFactory(appComponent, this, 172)
    val provider173 = ViewModelFactory(appComponent, this, 173)
    val provider174 = ViewModelFactory(appComponent, this, 174)
    val provider175 = ViewModelFactory(appComponent, this, 175)
    val provider176 = ViewModelFactory(appComponent, this, 176)
    val provider177 = ViewModelFactory(appComponent, this, 177)
    val provider178 = ViewModelFactory(appComponent, this, 178)
    val provider179 = ViewModelFactory(appComponent, this, 179)
    val provider180 = ViewModelFactory(appComponent, this, 180)
    val provider181 = ViewModelFactory(appComponent, this, 181)
    val provider182 = ViewModelFactory(appComponent, this, 182)
    val provider183 = ViewModelFactory(appComponent, this, 183)
    val provider184 = ViewModelFactory(appComponent, this, 184)
    val provider185 = ViewModelFactory(appComponent, this, 185)
    val provider186 = ViewModelFactory(appComponent, this, 186)
    val provider187 = ViewModelFactory(appComponent, this, 187)
    val provider188 = ViewModelFactory(appComponent, this, 188)
    val provider189 = ViewModelFactory(appComponent, this, 189)
    val provider190 = ViewModelFactory(appComponent, this, 190)
    val provider191 = ViewModelFactory(appComponent, this, 191)
    val provider192 = ViewModelFactory(appComponent, this, 192)
    val provider193 = ViewModelFactory(appComponent, this, 193)
    val provider194 = ViewModelFactory(appComponent, this, 194)
    val provider195 = ViewModelFactory(appComponent, this, 195)
    val provider196 = ViewModelFactory(appComponent, this, 196)
    val provider197 = ViewModelFactory(appComponent, this, 197)
    val provider198 = ViewModelFactory(appComponent, this, 198)
    val provider199 = ViewModelFactory(appComponent, this, 199)
    val provider200 = ViewModelFactory(appComponent, this, 200)
    val provider201 = ViewModelFactory(appComponent, this, 201)
    val provider202 = ViewModelFactory(appComponent, this, 202)
    val provider203 = ViewModelFactory(appComponent, this, 203)
    val provider204 = ViewModelFactory(appComponent, this, 204)
    val provider205 = ViewModelFactory(appComponent, this, 205)
    val provider206 = ViewModelFactory(appComponent, this, 206)
    val provider207 = ViewModelFactory(appComponent, this, 207)
    val provider208 = ViewModelFactory(appComponent, this, 208)
    val provider209 = ViewModelFactory(appComponent, this, 209)
    val provider210 = ViewModelFactory(appComponent, this, 210)
    val provider211 = ViewModelFactory(appComponent, this, 211)
    val provider212 = ViewModelFactory(appComponent, this, 212)
    val provider213 = ViewModelFactory(appComponent, this, 213)
    val provider214 = ViewModelFactory(appComponent, this, 214)
    val provider215 = ViewModelFactory(appComponent, this, 215)
    val provider216 = ViewModelFactory(appComponent, this, 216)
    val provider217 = ViewModelFactory(appComponent, this, 217)
    val provider218 = ViewModelFactory(appComponent, this, 218)
    val provider219 = ViewModelFactory(appComponent, this, 219)
    val provider220 = ViewModelFactory(appComponent, this, 220)
    val provider221 = ViewModelFactory(appComponent, this, 221)
    val provider222 = ViewModelFactory(appComponent, this, 222)
    val provider223 = ViewModelFactory(appComponent, this, 223)
    val provider224 = ViewModelFactory(appComponent, this, 224)
    val provider225 = ViewModelFactory(appComponent, this, 225)
    val provider226 = ViewModelFactory(appComponent, this, 226)
    val provider227 = ViewModelFactory(appComponent, this, 227)
    val provider228 = ViewModelFactory(appComponent, this, 228)
    val provider229 = ViewModelFactory(appComponent, this, 229)
    val provider230 = ViewModelFactory(appComponent, this, 230)
    val provider231 = ViewModelFactory(appComponent, this, 231)
    val provider232 = ViewModelFactory(appComponent, this, 232)
    val provider233 = ViewModelFactory(appComponent, this, 233)
    val provider234 = ViewModelFactory(appComponent, this, 234)
    val provider235 = ViewModelFactory(appComponent, this, 235)
    val provider236 = ViewModelFactory(appComponent, this, 236)
    val provider237 = ViewModelFactory(appComponent, this, 237)
    val provider238 = ViewModelFactory(appComponent, this, 238)
    val provider239 = ViewModelFactory(appComponent, this, 239)
    val provider240 = ViewModelFactory(appComponent, this, 240)
    val provider241 = ViewModelFactory(appComponent, this, 241)
    val provider242 = ViewModelFactory(appComponent, this, 242)
    val provider243 = ViewModelFactory(appComponent, this, 243)
    val provider244 = ViewModelFactory(appComponent, this, 244)
    val provider245 = ViewModelFactory(appComponent, this, 245)
    val provider246 = ViewModelFactory(appComponent, this, 246)
    val provider247 = ViewModelFactory(appComponent, this, 247)
    val provider248 = ViewModelFactory(appComponent, this, 248)
    val provider249 = ViewModelFactory(appComponent, this, 249)
    val provider250 = ViewModelFactory(appComponent, this, 250)
    val provider251 = ViewModelFactory(appComponent, this, 251)
    val provider252 = ViewModelFactory(appComponent, this, 252)
    val provider253 = ViewModelFactory(appComponent, this, 253)
    val provider254 = ViewModelFactory(appComponent, this, 254)
    val provider255 = ViewModelFactory(appComponent, this, 255)
    val provider256 = ViewModelFactory(appComponent, this, 256)
    val provider257 = ViewModelFactory(appComponent, this, 257)
    val provider258 = ViewModelFactory(appComponent, this, 258)
    val provider259 = ViewModelFactory(appComponent, this, 259)
    val provider260 = ViewModelFactory(appComponent, this, 260)
    val provider261 = ViewModelFactory(appComponent, this, 261)
    val provider262 = ViewModelFactory(appComponent, this, 262)
    val provider263 = ViewModelFactory(appComponent, this, 263)
    val provider264 = ViewModelFactory(appComponent, this, 264)
    val provider265 = ViewModelFactory(appComponent, this, 265)
    val provider266 = ViewModelFactory(appComponent, this, 266)
    val provider267 = ViewModelFactory(appComponent, this, 267)
    val provider268 = ViewModelFactory(appComponent, this, 268)
    val provider269 = ViewModelFactory(appComponent, this, 269)
    val provider270 = ViewModelFactory(appComponent, this, 270)
    val provider271 = ViewModelFactory(appComponent, this, 271)
    val provider272 = ViewModelFactory(appComponent, this, 272)
    val provider273 = ViewModelFactory(appComponent, this, 273)
    val provider274 = ViewModelFactory(appComponent, this, 274)
    val provider275 = ViewModelFactory(appComponent, this, 275)
    val provider276 = ViewModelFactory(appComponent, this, 276)
    val provider277 = ViewModelFactory(appComponent, this, 277)
    val provider278 = ViewModelFactory(appComponent, this, 278)
    val provider279 = ViewModelFactory(appComponent, this, 279)
    val provider280 = ViewModelFactory(appComponent, this, 280)
    val provider281 = ViewModelFactory(appComponent, this, 281)
    /**
     * 282 is the highest id, so there are 283 providers, numbered 0 through 282. A new binding
     * takes the next number below this line, leaving every existing id where it is.
     */
    val provider282 = ViewModelFactory(appComponent, this, 282)

    companion object {
        // Factory functions that build each binding from the parent component's providers.

        @JvmStatic fun provideFenteLioCache(component: AppComponent): FenteLioCache = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioCache(it as FenteLioRepository) }

        // Here it is the DashboardComponent itself, not a provided value.
        // sessionStoreProvider.get() runs before serviceAnalyticsProvider.get(), matching the
        // constructor's parameter order. The analytics and screen tracker functions below follow
        // the same pattern.
        @JvmStatic fun provideProductAnalyticsTracker(component: AppComponent): ProductAnalyticsTracker = component.appComponent.let { ProductAnalyticsTracker(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Written with it as the component and get() inside the constructor call. This gives the
        // same result as the provider.get().let form used elsewhere, where it is the provided
        // repository.
        @JvmStatic fun provideDeleteCreditNoteReportUseCase(component: AppComponent): DeleteCreditNoteReportUseCase = component.appComponent.let { DeleteCreditNoteReportUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        // Uses the same two-argument analytics construction as ProductAnalyticsTracker. The
        // argument order must stay session store first, then service analytics.
        @JvmStatic fun provideAnalyticsTrackerI(component: AppComponent): AnalyticsTrackerI = component.appComponent.let { AnalyticsTrackerI(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Shares bankAccountRepositoryProvider with BankAccountRepositoryHolder. Each provide
        // calls get() once.
        @JvmStatic fun provideBankAccountRepositoryBinder(component: AppComponent): BankAccountRepositoryBinder = component.appComponent.let { BankAccountRepositoryBinder(it.bankAccountRepositoryProvider.get() as BankAccountRepository) }

        // Same session store and service analytics pair, each read fresh from its provider on this
        // call.
        @JvmStatic fun provideAnalyticsTrackerJ(component: AppComponent): AnalyticsTrackerJ = component.appComponent.let { AnalyticsTrackerJ(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is one of six credit note bindings on creditNoteReportRepositoryProvider: delete,
        // export, list, add, get and update.
        @JvmStatic fun provideExportCreditNoteReportUseCase(component: AppComponent): ExportCreditNoteReportUseCase = component.appComponent.let { ExportCreditNoteReportUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        // Same analytics construction. Reordering the two get() calls changes which provider is
        // queried first.
        @JvmStatic fun provideAnalyticsTrackerK(component: AppComponent): AnalyticsTrackerK = component.appComponent.let { AnalyticsTrackerK(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is one of three settings bindings over settingsRepositoryProvider, together with
        // SettingsObserver and SettingsHolder. Each call constructs a new loader.
        @JvmStatic fun provideSettingsLoader(component: AppComponent): SettingsLoader = component.appComponent.let { SettingsLoader(it.settingsRepositoryProvider.get() as SettingsRepository) }

        // Same analytics construction as AnalyticsTrackerK.
        @JvmStatic fun provideAnalyticsTrackerL(component: AppComponent): AnalyticsTrackerL = component.appComponent.let { AnalyticsTrackerL(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        @JvmStatic fun provideSolnoZoKeeper(component: AppComponent): SolnoZoKeeper = component.appComponent.let { SolnoZoKeeper(it.solnoZoRepositoryProvider.get() as SolnoZoRepository) }

        @JvmStatic fun provideDeviceTokenHolder(component: AppComponent): DeviceTokenHolder = component.appComponent.let { DeviceTokenHolder(it.deviceTokenRepositoryProvider.get() as DeviceTokenRepository) }

        // No repository is read here. The argument comes from DashboardComponent.createNavigator,
        // which is called again on every provide, so this binding uses no provider field of the
        // parent.
        @JvmStatic fun providePermissionsProvider(component: AppComponent): PermissionsProvider = component.appComponent.let { PermissionsProvider(DashboardComponent.createNavigator(it)) }

        // This is one of six wrappers over fenteLioRepositoryProvider, alongside
        // Cache, Store, Source, Holder and Binder. Each pulls from the provider separately.
        @JvmStatic fun provideFenteLioLink(component: AppComponent): FenteLioLink = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioLink(it as FenteLioRepository) }

        // Like PermissionsProvider, this calls createNavigator again on every provide rather than
        // reusing an earlier result.
        @JvmStatic fun provideSubscriptionRulesProvider(component: AppComponent): SubscriptionRulesProvider = component.appComponent.let { SubscriptionRulesProvider(DashboardComponent.createNavigator(it)) }

        // This is one of four bindings on solsaRexCartRepositoryProvider, together with
        // HolderK and the update and get-by-id use cases.
        @JvmStatic fun provideSolsaRexCartHolderM(component: AppComponent): SolsaRexCartHolderM = component.appComponent.solsaRexCartRepositoryProvider.get().let { SolsaRexCartHolderM(it as SolsaRexCartRepository) }

        // SelmeToFetcher and SelmeToDeleter both sit on
        // localDeliveryCartDataSourceProvider, so a change to that provider's type breaks both
        // casts at once.
        @JvmStatic fun provideSelmeToFetcher(component: AppComponent): SelmeToFetcher = component.appComponent.invoicingDeliveryCartRepositoryProvider.get().let { SelmeToFetcher(it as LocalDeliveryCartDataSource) }

        // Shares gartaTorRepositoryProvider with GartaTorAdder.
        @JvmStatic fun provideGartaTorHolderFour(component: AppComponent): GartaTorHolderFour = component.appComponent.gartaTorRepositoryProvider.get().let { GartaTorHolderFour(it as GartaTorRepository) }

        @JvmStatic fun provideInvoicingDriverCacheHolder(component: AppComponent): InvoicingDriverCacheHolder = component.appComponent.invoicingDriverCacheRepositoryProvider.get().let { InvoicingDriverCacheHolder(it as InvoicingDriverRepository) }

        // This is one of five bindings on invoicingQuoteOrderCartRepositoryProvider: product
        // update, update, by-id query, list query and add.
        @JvmStatic fun provideInvoicingQuoteOrderCartProductUpdate(component: AppComponent): InvoicingQuoteOrderCartProductUpdate = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartProductUpdate(it as InvoicingQuoteOrderCartRepository) }

        @JvmStatic fun provideInvoicingSubscriptionFetcher(component: AppComponent): InvoicingSubscriptionFetcher = component.appComponent.invoicingSubscriptionRepositoryProvider.get().let { InvoicingSubscriptionFetcher(it as InvoicingSubscriptionRepository) }

        // Built on the same invoicing quote order cart repository provider as the product update.
        @JvmStatic fun provideInvoicingQuoteOrderCartUpdate(component: AppComponent): InvoicingQuoteOrderCartUpdate = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartUpdate(it as InvoicingQuoteOrderCartRepository) }

        // This is the third binding built from DashboardComponent.createNavigator. A change to
        // that function's parameters affects PermissionsProvider, SubscriptionRulesProvider,
        // InvoicePermissions and NotebookPermissions together.
        @JvmStatic fun provideInvoicePermissions(component: AppComponent): InvoicePermissions = component.appComponent.let { InvoicePermissions(DashboardComponent.createNavigator(it)) }

        // This is one of five bindings on telneRelOrderCartRepositoryProvider, kept separate
        // from the invoicing quote order cart bindings.
        @JvmStatic fun provideUpdateOrderAfterUpdateProductUseCase(component: AppComponent): UpdateOrderAfterUpdateProductUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { UpdateOrderAfterUpdateProductUseCase(it as TelneRelOrderCartRepository) }

        // Reads the invoicing quote order cart repository provider again on each call.
        @JvmStatic fun provideInvoicingQuoteOrderCartByIdQuery(component: AppComponent): InvoicingQuoteOrderCartByIdQuery = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartByIdQuery(it as InvoicingQuoteOrderCartRepository) }

        // Built on the notebook quote order cart repository, not the invoicing one.
        @JvmStatic fun provideUpdateTelneRelOrderCartUseCase(component: AppComponent): UpdateTelneRelOrderCartUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { UpdateTelneRelOrderCartUseCase(it as TelneRelOrderCartRepository) }

        @JvmStatic fun provideInvoicingBoxService(component: AppComponent): InvoicingBoxService = component.appComponent.invoicingBoxRepositoryProvider.get().let { InvoicingBoxService(it as InvoicingBoxRepository) }

        // This is one of four bindings on valvoBexOrderCartRepositoryProvider: updater,
        // finder, lookup and adder.
        @JvmStatic fun provideRegisterOrderCartUpdater(component: AppComponent): RegisterOrderCartUpdater = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartUpdater(it as ValvoBexOrderCartRepository) }

        @JvmStatic fun providePrireRioWrapper(component: AppComponent): PrireRioWrapper = component.appComponent.prireRioRepositoryProvider.get().let { PrireRioWrapper(it as PrireRioRepository) }

        // Built on the remission guide cart repository provider shared with both holders.
        @JvmStatic fun provideUpdateSolsaRexCartUseCase(component: AppComponent): UpdateSolsaRexCartUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { UpdateSolsaRexCartUseCase(it as SolsaRexCartRepository) }

        // Shares notebookCategoryRepositoryProvider with GroupCategoriesSource.
        @JvmStatic fun provideGetListCategoriesUseCase(component: AppComponent): GetListCategoriesUseCase = component.appComponent.notebookCategoryRepositoryProvider.get().let { GetListCategoriesUseCase(it as NotebookCategoryRepository) }

        // This is one of eight bindings on voucherOrderCartRepositoryProvider. A change to that
        // provider's type breaks all eight casts.
        @JvmStatic fun provideUpdateOrderAfterDeleteOrderProductUseCase(component: AppComponent): UpdateOrderAfterDeleteOrderProductUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { UpdateOrderAfterDeleteOrderProductUseCase(it as VoucherOrderCartRepository) }

        // Built on the credit note report repository provider, with it as the component.
        @JvmStatic fun provideListCreditNoteReportsUseCase(component: AppComponent): ListCreditNoteReportsUseCase = component.appComponent.let { ListCreditNoteReportsUseCase(it.creditNoteReportRepositoryProvider.get() as CreditNoteReportRepository) }

        // Uses the same component-first .let form as ListCreditNoteReportsUseCase, with one get()
        // per call.
        @JvmStatic fun provideUpdateOrderAfterUpdateOrderProductUseCase(component: AppComponent): UpdateOrderAfterUpdateOrderProductUseCase = component.appComponent.let { UpdateOrderAfterUpdateOrderProductUseCase(it.voucherOrderCartRepositoryProvider.get() as VoucherOrderCartRepository) }

        // Built on the same notebook category repository provider as GetListCategoriesUseCase.
        @JvmStatic fun provideGroupCategoriesSource(component: AppComponent): GroupCategoriesSource = component.appComponent.notebookCategoryRepositoryProvider.get().let { GroupCategoriesSource(it as NotebookCategoryRepository) }

        // Built on the same voucher order cart repository provider as the two update-after use
        // cases.
        @JvmStatic fun provideUpdateVoucherOrderCartTransactionUseCase(component: AppComponent): UpdateVoucherOrderCartTransactionUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { UpdateVoucherOrderCartTransactionUseCase(it as VoucherOrderCartRepository) }

        // The list query shares its repository provider with the by-id query and both updates.
        @JvmStatic fun provideInvoicingQuoteOrderCartListQuery(component: AppComponent): InvoicingQuoteOrderCartListQuery = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartListQuery(it as InvoicingQuoteOrderCartRepository) }

        @JvmStatic fun provideVoucherLoaderFactory(component: AppComponent): VoucherLoaderFactory = component.appComponent.voucherRepositoryProvider.get().let { VoucherLoaderFactory(it as VoucherRepository) }

        // Reads telneRelOrderCartRepositoryProvider, like the update, add and by-id use
        // cases.
        @JvmStatic fun provideGetTelneRelOrderCartsUseCase(component: AppComponent): GetTelneRelOrderCartsUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { GetTelneRelOrderCartsUseCase(it as TelneRelOrderCartRepository) }

        @JvmStatic fun provideRegisterExecutor(component: AppComponent): RegisterExecutor = component.appComponent.registerRepositoryProvider.get().let { RegisterExecutor(it as RegisterRepository) }

        // Built on settingsRepositoryProvider, like SettingsLoader and SettingsHolder.
        @JvmStatic fun provideSettingsObserver(component: AppComponent): SettingsObserver = component.appComponent.settingsRepositoryProvider.get().let { SettingsObserver(it as SettingsRepository) }

        // Built on the same register order cart repository provider as the updater.
        @JvmStatic fun provideRegisterOrderCartFinder(component: AppComponent): RegisterOrderCartFinder = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartFinder(it as ValvoBexOrderCartRepository) }

        // Reads voucherOrderCartRepositoryProvider, shared with the get and add use cases.
        @JvmStatic fun provideGetVoucherOrderCartsByCompanyAndStoreUseCase(component: AppComponent): GetVoucherOrderCartsByCompanyAndStoreUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetVoucherOrderCartsByCompanyAndStoreUseCase(it as VoucherOrderCartRepository) }

        @JvmStatic fun provideNotebookClientCacheHolderB(component: AppComponent): NotebookClientCacheHolderB = component.appComponent.notebookClientCacheRepositoryProvider.get().let { NotebookClientCacheHolderB(it as NotebookClientCacheSource) }

        // Takes the parent's mapperProvider rather than a repository. NotebookProductSearch is
        // built the same way, and each binding gets its own get() call.
        @JvmStatic fun provideNotebookProductFilter(component: AppComponent): NotebookProductFilter = component.appComponent.notebookProductRepositoryProvider.get().let { NotebookProductFilter(it as Mapper) }

        // Shares jalbeViaCartRepositoryProvider with
        // DeleteAllUsersJalbeViaCartsUseCase.
        @JvmStatic fun provideJalbeViaCartFetcher(component: AppComponent): JalbeViaCartFetcher = component.appComponent.jalbeViaCartRepositoryProvider.get().let { JalbeViaCartFetcher(it as JalbeViaCartRepository) }

        // Unlike every other function here, this one constructs nothing. It returns the
        // lifecycleOwner passed to the constructor, the same instance on every call.
        @JvmStatic fun provideLifecycleOwner(component: AppComponent): q0_2 = component.lifecycleOwner

        // This is one of four bindings on notebookProductGroupRepositoryProvider, with HolderA,
        // HolderC and NotebookInventoryProductDeleter.
        @JvmStatic fun provideNotebookProductGroupRepositoryHolderF(component: AppComponent): NotebookProductGroupRepositoryHolderF = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderF(it as NotebookProductGroupRepository) }

        @JvmStatic fun provideSubscriptionRepoWrapper(component: AppComponent): SubscriptionRepoWrapper = component.appComponent.integratorSubscriptionRepositoryProvider.get().let { SubscriptionRepoWrapper(it as IntegratorSubscriptionRepository) }

        // Built the same way as InvoicePermissions, and each of the two gets its own
        // createNavigator call per provide.
        @JvmStatic fun provideNotebookPermissions(component: AppComponent): NotebookPermissions = component.appComponent.let { NotebookPermissions(DashboardComponent.createNavigator(it)) }

        // Shares invoicingSireRepositoryProvider with InvoicingSireArchiveQuery.
        @JvmStatic fun provideInvoicingSireArchiveAdder(component: AppComponent): InvoicingSireArchiveAdder = component.appComponent.invoicingSireRepositoryProvider.get().let { InvoicingSireArchiveAdder(it as InvoicingSireRepository) }

        // Shares garvoNexOrderCartRepositoryProvider with the add use case.
        @JvmStatic fun provideGarvoNexOrderCartByIdQuery(component: AppComponent): GarvoNexOrderCartByIdQuery = component.appComponent.garvoNexOrderCartRepositoryProvider.get().let { GarvoNexOrderCartByIdQuery(it as GarvoNexOrderCartRepository) }

        // This is the fifth binding on invoicingQuoteOrderCartRepositoryProvider.
        @JvmStatic fun provideInvoicingQuoteOrderCartAddUseCase(component: AppComponent): InvoicingQuoteOrderCartAddUseCase = component.appComponent.invoicingQuoteOrderCartRepositoryProvider.get().let { InvoicingQuoteOrderCartAddUseCase(it as InvoicingQuoteOrderCartRepository) }

        // The by-id lookup shares its repository provider with the list use case.
        @JvmStatic fun provideGetTelneRelOrderCartByIdUseCase(component: AppComponent): GetTelneRelOrderCartByIdUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { GetTelneRelOrderCartByIdUseCase(it as TelneRelOrderCartRepository) }

        // Reads creditNoteReportRepositoryProvider through the provided-value form of .let.
        @JvmStatic fun provideAddCreditNoteReportsUseCase(component: AppComponent): AddCreditNoteReportsUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { AddCreditNoteReportsUseCase(it as CreditNoteReportRepository) }

        @JvmStatic fun provideGetQuavoZaUseCase(component: AppComponent): GetQuavoZaUseCase = component.appComponent.quavoZaRepositoryProvider.get().let { GetQuavoZaUseCase(it as QuavoZaRepository) }

        @JvmStatic fun provideNotebookProductGroupRepositoryHolderA(component: AppComponent): NotebookProductGroupRepositoryHolderA = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderA(it as NotebookProductGroupRepository) }

        // Built on the voucher order cart repository provider, and a new instance is made per
        // call.
        @JvmStatic fun provideGetRtVoucherOrderCartUseCase(component: AppComponent): GetRtVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetRtVoucherOrderCartUseCase(it as VoucherOrderCartRepository) }

        @JvmStatic fun provideGarvoNexOrderCartAddUseCase(component: AppComponent): GarvoNexOrderCartAddUseCase = component.appComponent.garvoNexOrderCartRepositoryProvider.get().let { GarvoNexOrderCartAddUseCase(it as GarvoNexOrderCartRepository) }

        // The lookup and the finder both read valvoBexOrderCartRepositoryProvider.
        @JvmStatic fun provideRegisterOrderCartLookup(component: AppComponent): RegisterOrderCartLookup = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartLookup(it as ValvoBexOrderCartRepository) }

        // This is the fifth binding on the notebook quote order cart repository provider.
        @JvmStatic fun provideAddTelneRelOrderCartUseCase(component: AppComponent): AddTelneRelOrderCartUseCase = component.appComponent.telneRelOrderCartRepositoryProvider.get().let { AddTelneRelOrderCartUseCase(it as TelneRelOrderCartRepository) }

        // Reads the same remission guide cart repository provider as
        // UpdateSolsaRexCartUseCase.
        @JvmStatic fun provideGetSolsaRexCartByIdUseCase(component: AppComponent): GetSolsaRexCartByIdUseCase = component.appComponent.solsaRexCartRepositoryProvider.get().let { GetSolsaRexCartByIdUseCase(it as SolsaRexCartRepository) }

        // Built on the same paired printer repository provider as GartaTorHolderFour.
        @JvmStatic fun provideGartaTorAdder(component: AppComponent): GartaTorAdder = component.appComponent.gartaTorRepositoryProvider.get().let { GartaTorAdder(it as GartaTorRepository) }

        // Built the same way as SolsaRexCartHolderM, but as a separate instance each time.
        @JvmStatic fun provideSolsaRexCartHolderK(component: AppComponent): SolsaRexCartHolderK = component.appComponent.solsaRexCartRepositoryProvider.get().let { SolsaRexCartHolderK(it as SolsaRexCartRepository) }

        // This is the fourth binding on the register order cart repository provider.
        @JvmStatic fun provideRegisterOrderCartAdder(component: AppComponent): RegisterOrderCartAdder = component.appComponent.valvoBexOrderCartRepositoryProvider.get().let { RegisterOrderCartAdder(it as ValvoBexOrderCartRepository) }

        // Shares fenteLioRepositoryProvider with the other five correlatives wrappers
        // and gets a new instance per call.
        @JvmStatic fun provideFenteLioStore(component: AppComponent): FenteLioStore = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioStore(it as FenteLioRepository) }

        // Built on the same correlatives repository provider as Store, Link and Cache.
        @JvmStatic fun provideFenteLioSource(component: AppComponent): FenteLioSource = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioSource(it as FenteLioRepository) }

        // The add use case shares its repository provider with GetVoucherOrderCartUseCase.
        @JvmStatic fun provideAddVoucherOrderCartUseCase(component: AppComponent): AddVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { AddVoucherOrderCartUseCase(it as VoucherOrderCartRepository) }

        // Built from the same session store and service analytics providers as the analytics
        // trackers.
        @JvmStatic fun provideAuthenticationAnalytics(component: AppComponent): AuthenticationAnalytics = component.appComponent.let { AuthenticationAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same voucher order cart repository provider as the add use case.
        @JvmStatic fun provideGetVoucherOrderCartUseCase(component: AppComponent): GetVoucherOrderCartUseCase = component.appComponent.voucherOrderCartRepositoryProvider.get().let { GetVoucherOrderCartUseCase(it as VoucherOrderCartRepository) }

        // Takes the parent's Presenter rather than a repository. The cast fails if
        // presenterProvider yields another type.
        @JvmStatic fun provideIntegratorChangePasswordFactoryA(component: AppComponent): IntegratorChangePasswordFactoryA = component.appComponent.presenterProvider.get().let { IntegratorChangePasswordFactoryA(it as Presenter) }

        // The screen trackers take the same two arguments as the analytics trackers, in the same
        // order.
        @JvmStatic fun provideScreenTrackerB(component: AppComponent): ScreenTrackerB = component.appComponent.let { ScreenTrackerB(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same correlatives repository provider, and nothing here keeps the result
        // between calls.
        @JvmStatic fun provideFenteLioHolder(component: AppComponent): FenteLioHolder = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioHolder(it as FenteLioRepository) }

        @JvmStatic fun provideScreenTrackerD(component: AppComponent): ScreenTrackerD = component.appComponent.let { ScreenTrackerD(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Pairs with SelmeToFetcher over the same local delivery cart data source. Each
        // provide pulls from the provider again.
        @JvmStatic fun provideSelmeToDeleter(component: AppComponent): SelmeToDeleter = component.appComponent.invoicingDeliveryCartRepositoryProvider.get().let { SelmeToDeleter(it as LocalDeliveryCartDataSource) }

        @JvmStatic fun provideScreenTrackerE(component: AppComponent): ScreenTrackerE = component.appComponent.let { ScreenTrackerE(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same notebook delivery cart repository provider as
        // JalbeViaCartFetcher.
        @JvmStatic fun provideDeleteAllUsersJalbeViaCartsUseCase(component: AppComponent): DeleteAllUsersJalbeViaCartsUseCase = component.appComponent.jalbeViaCartRepositoryProvider.get().let { DeleteAllUsersJalbeViaCartsUseCase(it as JalbeViaCartRepository) }

        @JvmStatic fun provideVoucherCreationAnalytics(component: AppComponent): VoucherCreationAnalytics = component.appComponent.let { VoucherCreationAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same bank account repository provider as BankAccountRepositoryBinder.
        @JvmStatic fun provideBankAccountRepositoryHolder(component: AppComponent): BankAccountRepositoryHolder = component.appComponent.bankAccountRepositoryProvider.get().let { BankAccountRepositoryHolder(it as BankAccountRepository) }

        @JvmStatic fun provideScreenTrackerH(component: AppComponent): ScreenTrackerH = component.appComponent.let { ScreenTrackerH(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Shares the credit note report repository provider with the list use case.
        @JvmStatic fun provideGetCreditNoteReportsUseCase(component: AppComponent): GetCreditNoteReportsUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { GetCreditNoteReportsUseCase(it as CreditNoteReportRepository) }

        @JvmStatic fun provideScreenTrackerI(component: AppComponent): ScreenTrackerI = component.appComponent.let { ScreenTrackerI(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        @JvmStatic fun provideInvoicingDocumentReportDeleter(component: AppComponent): InvoicingDocumentReportDeleter = component.appComponent.invoicingDocumentReportRepositoryProvider.get().let { InvoicingDocumentReportDeleter(it as InvoicingDocumentReportRepository) }

        @JvmStatic fun provideReportsAnalytics(component: AppComponent): ReportsAnalytics = component.appComponent.let { ReportsAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        @JvmStatic fun provideNotebookProductGroupRepositoryHolderC(component: AppComponent): NotebookProductGroupRepositoryHolderC = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookProductGroupRepositoryHolderC(it as NotebookProductGroupRepository) }

        @JvmStatic fun provideVoucherAnalytics(component: AppComponent): VoucherAnalytics = component.appComponent.let { VoucherAnalytics(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // The deleter is built on the product group repository provider, alongside HolderA,
        // HolderC and HolderF.
        @JvmStatic fun provideNotebookInventoryProductDeleter(component: AppComponent): NotebookInventoryProductDeleter = component.appComponent.notebookProductGroupRepositoryProvider.get().let { NotebookInventoryProductDeleter(it as NotebookProductGroupRepository) }

        // This is the sixth binding over fenteLioRepositoryProvider. The type passed
        // to every one of them is FenteLioRepository.
        @JvmStatic fun provideFenteLioBinder(component: AppComponent): FenteLioBinder = component.appComponent.fenteLioRepositoryProvider.get().let { FenteLioBinder(it as FenteLioRepository) }

        // This is the eighth binding on voucherOrderCartRepositoryProvider.
        @JvmStatic fun provideVoucherOrderCartRepositoryHolderC(component: AppComponent): VoucherOrderCartRepositoryHolderC = component.appComponent.voucherOrderCartRepositoryProvider.get().let { VoucherOrderCartRepositoryHolderC(it as VoucherOrderCartRepository) }

        @JvmStatic fun provideAnalyticsTrackerB(component: AppComponent): AnalyticsTrackerB = component.appComponent.let { AnalyticsTrackerB(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built from mapperProvider, like NotebookProductFilter, and the cast to Mapper applies to
        // both.
        @JvmStatic fun provideNotebookProductSearch(component: AppComponent): NotebookProductSearch = component.appComponent.notebookProductRepositoryProvider.get().let { NotebookProductSearch(it as Mapper) }

        @JvmStatic fun provideAnalyticsTrackerC(component: AppComponent): AnalyticsTrackerC = component.appComponent.let { AnalyticsTrackerC(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the sixth binding on creditNoteReportRepositoryProvider.
        @JvmStatic fun provideUpdateCreditNoteReportUseCase(component: AppComponent): UpdateCreditNoteReportUseCase = component.appComponent.creditNoteReportRepositoryProvider.get().let { UpdateCreditNoteReportUseCase(it as CreditNoteReportRepository) }

        @JvmStatic fun provideAnalyticsTrackerD(component: AppComponent): AnalyticsTrackerD = component.appComponent.let { AnalyticsTrackerD(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // This is the third settings binding. All three cast the provided value to
        // SettingsRepository.
        @JvmStatic fun provideSettingsHolder(component: AppComponent): SettingsHolder = component.appComponent.settingsRepositoryProvider.get().let { SettingsHolder(it as SettingsRepository) }

        @JvmStatic fun provideAnalyticsTrackerE(component: AppComponent): AnalyticsTrackerE = component.appComponent.let { AnalyticsTrackerE(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }

        // Built on the same SIRE repository provider as the archive adder.
        @JvmStatic fun provideInvoicingSireArchiveQuery(component: AppComponent): InvoicingSireArchiveQuery = component.appComponent.invoicingSireRepositoryProvider.get().let { InvoicingSireArchiveQuery(it as InvoicingSireRepository) }

        @JvmStatic fun provideAnalyticsTrackerF(component: AppComponent): AnalyticsTrackerF = component.appComponent.let { AnalyticsTrackerF(it.sessionStoreProvider.get() as SessionStore, it.serviceAnalyticsProvider.get() as ServiceAnalytics) }
    }
}
