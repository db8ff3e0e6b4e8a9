package com.google.android.libraries.places.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.internal.zzbaz
import com.google.android.libraries.places.internal.zztq
import com.google.android.libraries.places.widget.internal.placedetails.zzbw
import com.google.android.libraries.places.widget.internal.placedetails.zzby
import com.google.android.libraries.places.widget.internal.placedetails.zzcy
import com.google.android.libraries.places.widget.internal.placedetails.zzdq
import com.google.android.libraries.places.widget.internal.placedetails.zzdr
import com.google.android.libraries.places.widget.internal.placedetails.zze
import com.google.android.libraries.places.widget.internal.placedetails.zzm
import com.google.android.libraries.places.widget.internal.placedetails.zzo
import com.google.android.libraries.places.widget.model.Orientation
import com.google.android.libraries.places.widget.model.PlaceActionController
import com.google.android.libraries.places.widget.model.PlaceActionProvider
import com.google.android.libraries.places.widget.model.SearchMediaOptions
import com.google.android.libraries.places.widget.model.SearchReviewsOptions

/**
 * A fragment that implements the Advanced Place Details UI. The place is loaded at runtime by
 * place ID, resource name or coordinates; otherwise no data is shown in the fragment.
 *
 * Instances are created with [newInstance].
 */
class AdvancedPlaceDetailsFragment : Fragment(), PlaceActionController {
  /**
   * Every entry needs a branch in the mapping in onViewCreated. The `when` there is an expression,
   * so a missing branch fails to compile.
   */
  enum class Content {
    MEDIA,
    ADDRESS,
    RATING,
    PRICE,
    TYPE,
    ACCESSIBLE_ENTRANCE_ICON,
    OPEN_NOW_STATUS,
    SUMMARY,
    OPENING_HOURS,
    WEBSITE,
    PHONE_NUMBER,
    TYPE_SPECIFIC_HIGHLIGHTS,
    REVIEWS,
    PLUS_CODE,
    FEATURES,
    GENERATIVE_SUMMARY
  }

  /**
   * Created in onViewCreated. The load methods and onSaveInstanceState use it directly, so calling
   * them before the view exists throws UninitializedPropertyAccessException.
   */
  private lateinit var controller: zzbw
  private lateinit var viewModel: zzm
  private var placeLoadListener: PlaceLoadListener? = null
  private var reviewResultListener: ReviewResultListener? = null
  private var mediaResultListener: MediaResultListener? = null
  private var placeActionProvider: PlaceActionProvider? = null
  private lateinit var actionsController: zze

  private val analyticsLogger = zzcy(this)
  private val defaultActionProvider = zzv()

  /**
   * This reads viewModel and, through applyActions, actionsController. It is registered only while
   * the view is started, when both are set.
   */
  private val placeActionsChangedListener = PlaceActionProvider.OnChangedListener {
    // Re-apply the actions to the current place when the provider's actions change.
    viewModel.zzh().value?.let { place -> applyActions(place) }
  }

  /**
   * Held on the fragment so options set before onCreate can be pushed into the view model later
   * and saved across recreation.
   */
  private var searchMediaOptions: SearchMediaOptions? = null
  private var searchReviewsOptions: SearchReviewsOptions? = null

  /** Factory used to create the view model of this fragment. */
  lateinit var viewModelFactory: zzo

  /** Loads data for this fragment using a place with the specified lat/long. */
  fun loadWithCoordinates(latLng: LatLng) {
    controller.zze(latLng)
  }

  /** Loads data for this fragment using a place with the specified ID and specified fields. */
  fun loadWithPlaceId(placeId: String, placeFields: Set<String>) {
    controller.zzc(placeId, placeFields)
  }

  /** Loads data for this fragment using a place with the specified ID. */
  fun loadWithPlaceId(placeId: String) {
    loadWithPlaceId(placeId, setOf())
  }

  /**
   * Loads data for this fragment using a place with the specified resource name and specified
   * fields.
   */
  fun loadWithResourceName(resourceName: String, placeFields: Set<String>) {
    controller.zzd(resourceName, placeFields)
  }

  /** Loads data for this fragment using a place with the specified resource name. */
  fun loadWithResourceName(resourceName: String) {
    loadWithResourceName(resourceName, setOf())
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    analyticsLogger.zza(context, null, zzbaz.ADVANCED_PLACE_DETAILS)
  }

  override fun onCreate(savedState: Bundle?) {
    super.onCreate(savedState)
    // The view model is stored under a fixed key.
    viewModel =
      ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[
        viewModelKey, zzm::class]

    // A value already held by the view model wins over the bundle. The bundled copy is used only
    // when the view model has none, and it is then written back into the view model.
    savedState?.let {
      BundleCompat
        .getParcelable(savedState, EXTRA_SEARCH_MEDIA_OPTIONS, SearchMediaOptions::class.java)
        .let { bundledMediaOptions ->
          val mediaRequest = viewModel.zzg()
          if (mediaRequest != null) {
            searchMediaOptions = zzdq.zzb(mediaRequest)
          } else if (bundledMediaOptions != null){
            searchMediaOptions = bundledMediaOptions
            viewModel.zzk(zzdq.zza(bundledMediaOptions))
          }
        }

      BundleCompat
        .getParcelable(
          savedState,
          EXTRA_SEARCH_REVIEWS_OPTIONS,
          SearchReviewsOptions::class.java,
        )
        .let { bundledReviewOptions ->
          val reviewOptions = viewModel.zzf()
          if (reviewOptions != null) {
            searchReviewsOptions = reviewOptions
          } else if (bundledReviewOptions != null) {
            searchReviewsOptions = bundledReviewOptions
            viewModel.zzj(bundledReviewOptions)
          }
        }
    } ?: run {
      // No saved state: options set through the apply methods before onCreate could not reach the
      // view model then, so they are pushed now.
      searchMediaOptions?.let { options ->
        viewModel.zzk(zzdq.zza(options))
      }
      searchReviewsOptions?.let {options ->
        viewModel.zzj(options)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedState: Bundle?,
  ): View {
    // requireArguments throws if the fragment was not created with arguments, as newInstance does.
    val themeResId = requireArguments().getInt(ARG_THEME_RES_ID)
    val themeInflater =
      // Inflate the layout with the configured theme.
      inflater.cloneInContext(
        ContextThemeWrapper(context, themeResId),
      )
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return themeInflater.inflate(R.layout.place_details_vertical_fragment, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Before onViewCreated there is no controller state to save.
    if (::controller.isInitialized) {
      controller.zzb(outState)
    }
    // A null option is stored as null, and onCreate treats it as absent.
    outState.putParcelable(EXTRA_SEARCH_MEDIA_OPTIONS, searchMediaOptions)
    outState.putParcelable(EXTRA_SEARCH_REVIEWS_OPTIONS, searchReviewsOptions)
  }

  override fun onViewCreated(view: View, savedState: Bundle?) {
    val args = requireArguments()
    val contentArguments = zztq.zza(args, ARG_CONTENT, zzu::class.java)
    val contentSections = contentArguments.zza()
    val orientation = zztq.zza(args, ARG_ORIENTATION, Orientation::class.java)
    val themeResId = requireArguments().getInt(ARG_THEME_RES_ID)
    // Horizontal is only logged here; the orientation is still passed to the controller unchanged.
    if (orientation == Orientation.HORIZONTAL) {
      Log.w(TAG, "Horizontal orientation is not yet available.")
    }

    // map keeps the caller's order and duplicates. Each public entry maps to the internal entry of
    // the same name.
    val mappedContentSections =
      contentSections.map { content ->
        when (content) {
          Content.MEDIA -> zzdr.MEDIA
          Content.ADDRESS -> zzdr.ADDRESS
          Content.RATING -> zzdr.RATING
          Content.PRICE -> zzdr.PRICE
          Content.TYPE -> zzdr.TYPE
          Content.ACCESSIBLE_ENTRANCE_ICON -> zzdr.ACCESSIBLE_ENTRANCE_ICON
          Content.OPEN_NOW_STATUS -> zzdr.OPEN_NOW_STATUS
          Content.SUMMARY -> zzdr.SUMMARY
          Content.OPENING_HOURS -> zzdr.OPENING_HOURS
          Content.WEBSITE -> zzdr.WEBSITE
          Content.PHONE_NUMBER -> zzdr.PHONE_NUMBER
          Content.TYPE_SPECIFIC_HIGHLIGHTS -> zzdr.TYPE_SPECIFIC_HIGHLIGHTS
          Content.REVIEWS -> zzdr.REVIEWS
          Content.PLUS_CODE -> zzdr.PLUS_CODE
          Content.FEATURES -> zzdr.FEATURES
          Content.GENERATIVE_SUMMARY -> zzdr.GENERATIVE_SUMMARY
        }
      }
    controller =
      zzbw(
        view,
        viewLifecycleOwner,
        childFragmentManager,
        viewModel,
        mappedContentSections,
        orientation,
        themeResId,
        savedState,
        true,
      )

    // Flags whether options were set before the view existed. The apply methods update these flags
    // later once the controller exists.
    controller.zza().zzv(searchReviewsOptions != null)
    controller.zza().zzu(searchMediaOptions != null)

    // Set up the actions controller and keep the action provider listener registered only while
    // the view is started.
    actionsController =
      zze(
        view,
        requireContext(),
        themeResId,
        false,
        controller.zza(),
      )

    // Removing the listener on stop keeps provider changes from reaching a stopped view.
    // setPlaceActionProvider registers directly when the fragment is already started.
    viewLifecycleOwner.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
          placeActionProvider?.addPlaceActionsChangedListener(placeActionsChangedListener)
        }

        override fun onStop(owner: LifecycleOwner) {
          placeActionProvider?.removePlaceActionsChangedListener(placeActionsChangedListener)
        }
      }
    )

    // Each newly loaded place gets the provider's actions applied again.
    viewModel.zzh().observe(viewLifecycleOwner) { place ->
      applyActions(place)
    }
    // The listener field is read on each delivery, so a listener set after this point still
    // receives later results.
    viewModel.zze().observe(viewLifecycleOwner) { result ->
      mediaResultListener?.onResult(result)
    }
    viewModel.zza().observe(viewLifecycleOwner) { result ->
      reviewResultListener?.onResult(result)
    }
    // Set up place load listener if app code has provided it.
    placeLoadListener?.let(controller::zzf)
  }

  /**
   * Processes available actions from provider (or the default provider) and applies them to the
   * UI.
   */
  private fun applyActions(place: Place) {
    // With no provider set, the default provider supplies the actions.
    val provider: PlaceActionProvider = placeActionProvider ?: defaultActionProvider
    actionsController.zza(provider, place)
    actionsController.zzb(provider, place, null)
  }

  /**
   * Register a listener for the place load event. The listener will be called back once place data
   * has been retrieved in response to a place detail fetch.
   */
  fun setPlaceLoadListener(placeLoadListener: PlaceLoadListener) {
    this.placeLoadListener = placeLoadListener
    // Before onViewCreated the listener is only stored, and onViewCreated forwards it.
    if (::controller.isInitialized) {
      controller.zzf(placeLoadListener)
    }
  }

  /**
   * Register a listener for the review result event. The listener will be called back once review
   * data has been retrieved in response to a review search.
   */
  fun setReviewResultListener(reviewResultListener: ReviewResultListener?) {
    this.reviewResultListener = reviewResultListener
  }

  /**
   * Register a listener for the media result event. The listener will be called back once media
   * data has been retrieved in response to a media search.
   */
  fun setMediaResultListener(mediaResultListener: MediaResultListener) {
    this.mediaResultListener = mediaResultListener
  }

  /**
   * Configures the fragment with the provided `SearchReviewsOptions`.
   *
   * @param searchReviewsOptions The options used for filtering and sorting reviews.
   */
  fun applySearchReviewsOptions(searchReviewsOptions: SearchReviewsOptions?) {
    this.searchReviewsOptions = searchReviewsOptions
    // These guards let the options be set at any point in the lifecycle. Unset parts pick the
    // value up in onCreate or onViewCreated.
    if (::viewModel.isInitialized) {
      viewModel.zzj(searchReviewsOptions)
    }
    if (::controller.isInitialized) {
      controller.zza().zzv(searchReviewsOptions != null)
    }
  }

  /**
   * Configures the fragment with the provided `SearchMediaOptions`.
   *
   * @param searchMediaOptions The options used for filtering and sorting media.
   */
  fun applySearchMediaOptions(searchMediaOptions: SearchMediaOptions?) {
    this.searchMediaOptions = searchMediaOptions
    if (::viewModel.isInitialized) {
      // A null options value is passed on as null, clearing the view model's media request.
      viewModel.zzk(searchMediaOptions?.let { zzdq.zza(it) })
    }
    if (::controller.isInitialized) {
      controller.zza().zzu(searchMediaOptions != null)
    }
  }

  /**
   * Set the `PlaceActionProvider`. The provider will be polled for new place actions every time
   * requested place data changes (i.e. when a new place is loaded).
   *
   * @param actionProvider `PlaceActionProvider` to associate with `AdvancedPlaceDetailsFragment`.
   *   May be null to use the default actions.
   */
  override fun setPlaceActionProvider(actionProvider: PlaceActionProvider?) {
    // Unregister from the old provider first so it can no longer trigger applyActions.
    placeActionProvider?.removePlaceActionsChangedListener(placeActionsChangedListener)
    placeActionProvider = actionProvider

    // If the fragment is already started, the view's onStart has passed and will not register the
    // new provider. So it is registered here, and the current place is re-applied at once.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      placeActionProvider?.addPlaceActionsChangedListener(placeActionsChangedListener)
      viewModel.zzh().value?.let(::applyActions)
    }
  }

  companion object {
    private const val TAG = "AdvancedPlaceDetailsFragment"

    // Private fragment arguments.
    private const val ARG_CONTENT = "arg-content"

    private const val ARG_ORIENTATION = "arg-orientation"

    private const val ARG_THEME_RES_ID = "arg-theme-res-id"

    /**
     * The key follows the format of ViewModelProvider's default key but is built from zzby's name,
     * while the instance requested is zzm.
     */
    private val viewModelKey =
      "androidx.lifecycle.ViewModelProvider.DefaultKey:${zzby::class.java.canonicalName}"

    /** Configuration saved state for Place Details extras. */
    private const val EXTRA_SEARCH_MEDIA_OPTIONS = "extra_search_media_options"
    private const val EXTRA_SEARCH_REVIEWS_OPTIONS = "extra_search_reviews_options"

    /** The collection of content that is shown by default. */
    @JvmField
    val STANDARD_CONTENT =
      listOf(
        Content.MEDIA,
        Content.ADDRESS,
        Content.RATING,
        Content.TYPE,
        Content.PRICE,
        Content.ACCESSIBLE_ENTRANCE_ICON,
        Content.SUMMARY,
        Content.OPENING_HOURS,
        Content.WEBSITE,
        Content.PHONE_NUMBER,
        Content.TYPE_SPECIFIC_HIGHLIGHTS,
        Content.REVIEWS,
        Content.FEATURES,
      )

    /** A list of all supported place details content. */
    @JvmField
    val ALL_CONTENT = Content.entries.toList()

    /**
     * Creates an [AdvancedPlaceDetailsFragment] instance with the specified content, orientation,
     * and theme.
     *
     * @param content A list of [Content] enums determining which sections of the place's
     *   information should be displayed.
     * @param orientation The desired layout [Orientation] (`VERTICAL` or `HORIZONTAL`). Defaults
     *   to `VERTICAL`.
     * @param themeResId The resource ID for the theme. Defaults to
     *   [R.style.PlacesMaterialTheme].
     * @return A configured instance of [AdvancedPlaceDetailsFragment].
     */
      @JvmStatic
      @JvmOverloads
      fun newInstance(
          content: List<Content>,
          orientation: Orientation = Orientation.VERTICAL,
          @StyleRes themeResId: Int = R.style.PlacesMaterialTheme,
      ): AdvancedPlaceDetailsFragment {
          // The arguments bundle holds everything onCreateView and onViewCreated read back. The
          // content list is wrapped in zzu and unwrapped with zza().
          return AdvancedPlaceDetailsFragment().apply {
              arguments =
                  Bundle().apply {
                      putParcelable(ARG_CONTENT, zzu(content))
                      putParcelable(ARG_ORIENTATION, orientation)
                      putInt(ARG_THEME_RES_ID, themeResId)
                  }
          }
      }
  }
}
