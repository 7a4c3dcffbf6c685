package ru.pelrorex.modules.core.ui.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.events.Subscriber;
import ru.pelrorex.modules.core.events.imp.UpdateCategoriesEvent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.items.CategorySwitcherItem;
import ru.pelrorex.modules.core.ui.view.ToolbarSwitcher;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.utils.callbacks.TCallback;

import rx.Observable;

import timber.log.Timber;

public abstract class CategoriesFragment extends BaseFragment {

	@Inject CategoriesManager categoriesManager;

	private ArrayList<Category> categoriesList = new ArrayList<>();
	private ToolbarSwitcher switcher;
	private Subscriber onCategoriesLoaded;

	/**
	 * Идентификатор категории, выбранной переключателем. Восстанавливается из сохранённого состояния,
	 * а если его нет - из настроек по ключу {@link #getCategoryPreferenceKey()}.
	 */
	protected long selectedCategoryId;

	/**
	 * Создаёт вьюшку фрагмента.
	 * @return вьюшку для отображения
	 */
	protected abstract View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	/**
	 * Ключ настроек, под которым сохраняется последняя выбранная категория.
	 */
	protected abstract String getCategoryPreferenceKey();
	/**
	 * Вызывается при выборе категории в переключателе, а также после построения списка категорий.<br>
	 * @see #selectedCategoryId - содержит идентификатор выбранной категории
	 */
	protected abstract void onCategorySwitched();

	/**
	 * Добавляет раздел лент для авторизованных пользователей.<br>
	 * По умолчанию {@code false}.
	 */
	protected boolean hasPersonalCategory() {
		return false;
	}

	/**
	 * Метод {@code final}: вызывает {@link #onInflateView(LayoutInflater, ViewGroup, Bundle)},
	 * восстанавливает выбранную категорию, загружает категории и строит переключатель.
	 * Возвращает созданную вьюшку.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = onInflateView(inflater, container, savedInstanceState);

		categoriesList = new ArrayList<>();
		// A saved state wins over the stored preference, so after recreation the selection
		// survives even if the preference was written with an older value; -1 means nothing chosen
		// yet.
		if (savedInstanceState != null) {
			selectedCategoryId = savedInstanceState.getLong("selected_category_id", -1);
		} else {
			selectedCategoryId = preferences.getAdapter().get(getCategoryPreferenceKey(), -1L);
		}

		// если кэшированные категории существуют - используем их
		if (categoriesManager.isCached()) {
			buildDropDownNavigation();
		}
		// если же нет - зарегистрируемся на событие UpdateCategoriesEvent и собираем переключатель с его помощью
		else {
			// The event is sticky, so a load that finished before this registration is still
			// delivered; the reference is kept so onDestroyView can unregister if the event never
			// arrives.
			eventManager.register(onCategoriesLoaded = new Subscriber() {
				@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
				public void onEvent(UpdateCategoriesEvent response) {
					// An error leaves the subscriber registered, so a later successful event can
					// still build the switcher.
					if (response.isError()) return;
					// Removing the sticky event stops a later registration from rebuilding from
					// this same response.
					eventManager.removeStickyEvent(response);
					eventManager.unregister(this);
					buildDropDownNavigation();
				}
			});
		}

		// Login and logout rebuild the list because the personal feed entry depends on
		// authorization.
		authManager.onAuthorizationStateChanged()
				.compose(unsubscribeOnDestroy())
				.subscribe(auth -> buildDropDownNavigation());

		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// каждый наследник CategoriesFragment приаттачиваться должен только к ToolbarActivity или его наследнику!
		if (!(getActivity() instanceof ToolbarActivity)) {
			throw new IllegalStateException(
					"CategoriesFragment should be attached only to ToolbarActivity or its children."
			);
		}
	}

	/**
	 * Формирует список {@link #categoriesList} с помощью {@link CategoriesManager}'а,
	 * создаёт переключатель и выбирает сохранённую категорию.
	 */
	private void buildDropDownNavigation() {
		Category[] only = only();
		Category[] with = with();
		Category[] without = without();

		// The list is rebuilt in place, since onCategorySelected reads from this same instance.
		categoriesList.clear();

		// A non-empty only() replaces everything: with(), without() and the personal feed are then
		// ignored.
		if (only != null && only.length > 0) {
			categoriesList.addAll(Arrays.asList(only));
		} else {
			// добавляем раздел моих лент (только для авторизовавшихся пользователей)
			if (hasPersonalCategory() && authManager.isUserAuthorized()) {
				categoriesList.add(Categories.create(getContext(), Categories.PERSONAL_FEED));
			}

			if (with != null) {
				categoriesManager.fillWith(categoriesList, with);
			} else {
				categoriesManager.fill(categoriesList);
			}

			// Exclusion runs after filling, so without() can remove entries added by with() or
			// fill().
			categoriesManager.exclude(categoriesList, without);
		}

		createSwitcher();
		// The selection callback fires even when no switcher is shown, so subclasses always get an
		// initial category; it is skipped for an empty list, since position 0 is then out of
		// range.
		if (!categoriesList.isEmpty()) {
			onCategorySelected.handle(getSelectedPosition());
		}
	}

	/**
	 * Запоминает идентификатор категории на выбранной позиции и вызывает {@link #onCategorySwitched()}.
	 */
	private final TCallback<Integer> onCategorySelected = new TCallback<Integer>() {
		@Override
		public void handle(Integer position) {
			// Position comes from the switcher or getSelectedPosition() and indexes the current
			// categoriesList.
			Category category = categoriesList.get(position);
			selectedCategoryId = category.getId();

			onCategorySwitched();
		}
	};

	private void createSwitcher() {
		// With one category or none there is nothing to switch between, so only the title is
		// shown.
		if (categoriesList.size() > 1) {
			Observable.just(categoriesList).flatMapIterable(list -> list)
					.map(CategorySwitcherItem::new).toList()
					.subscribe(items -> {
						// The previous switcher is removed first, so rebuilding on auth change or
						// rotation does not stack views in the toolbar.
						clearSwitcher();
						displayTitle(false);

						ToolbarSwitcher switcher = new ToolbarSwitcher(getContext());
						switcher.withSelected(getSelectedPosition());
						switcher.withCallback(onCategorySelected);
						switcher.withItems(items);
						switcher.withTitle(getTitleRes());
						switcher.create();

						this.switcher = switcher;
						getToolbarActivity().getToolbar().addView(this.switcher);

						displayDropDownNavigation(true);
					});
		} else {
			// кэшированных категорий либо нет, либо достаточно одной, так что показываем просто тайтл
			displayDropDownNavigation(false);
		}
	}

	private void clearSwitcher() {
		if (switcher != null) {
			switcher.removeAllViews();
			getToolbarActivity().getToolbar().removeView(switcher);
		}
	}

	/**
	 * Находит позицию в списке {@link #categoriesList}, соответствующую {@link #selectedCategoryId}.<br>
	 * Если выбранный сейчас идентификатор категории равен {@link Categories#PERSONAL_FEED},
	 * а пользователь не авторизирован - будет возвращено значение 0.<br>
	 * Если такой позиции не будет найдено - тоже вернется 0.
	 */
	public int getSelectedPosition() {
		// A stored personal feed id is ignored for an unauthorized user, since that entry is not
		// in the list and position 0 is used instead.
		if (selectedCategoryId != -1 && !(selectedCategoryId == Categories.PERSONAL_FEED.id && authManager.isNotAuthorized())) {
			for (Category category : categoriesList) {
				if (category.getId() == selectedCategoryId) {
					return categoriesList.indexOf(category);
				}
			}
			// выбранной категории не оказалось в списке
			Timber.e("CategoriesFragment: Selected category with id " + selectedCategoryId + " not found.");
		}
		return 0;
	}

	protected void displayDropDownNavigation(boolean display) {
		// When the list has at most one entry and no switcher was ever built, this returns early
		// and the title state is left as is.
		if (switcher == null) {
			Timber.e("Attempted to change visibility of categories switcher, but it doesn't event exist.");
			return;
		}
		switcher.setVisibility(!display ? View.GONE : View.VISIBLE);
		displayTitle(!display);
	}

	private void displayTitle(boolean display) {
		getToolbarActivity().getSupportActionBar().setDisplayShowTitleEnabled(display);
	}

	/**
	 * Если происходит смена конфигурации:
	 * 1) Закрываем меню переключателя
	 * 2) Пересоздаём переключатель
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (switcher != null) {
			// The open menu is closed before a new switcher replaces the old one.
			switcher.dismiss();
		}
		createSwitcher();
	}

	@Override
	public void onPause() {
		// The selection is persisted on every pause, so the next fresh start restores it from
		// preferences.
		preferences.getAdapter().put(getCategoryPreferenceKey(), selectedCategoryId);
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("selected_category_id", selectedCategoryId);
	}

	// ====================================================================================================
	// MODEL
	//

	/**
	 * Если требуется показывать только конкретные категории - то метод возвращает этот набор.
	 * Иначе будут отображены все загруженные категории.<br><br>
	 * Значения по умолчанию {@code null}.
	 */
	protected Category[] only() {
		return null;
	}

	/**
	 * Если не {@code null}, список заполняется этим набором через {@link CategoriesManager}.<br><br>
	 * Значения по умолчанию {@code null}.
	 */
	protected Category[] with() {
		return null;
	}

	/**
	 * Убирает категории, указанные в наборе.<br><br>
	 * Значения по умолчанию {@code null}.
	 */
	protected Category[] without() {
		return null;
	}

	// ====================================================================================================
	// IOC
	//

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}

	@Override
	public void onDestroyView() {
		// Covers the case where the view is destroyed before categories arrived and the subscriber
		// has not unregistered itself.
		if (onCategoriesLoaded != null) eventManager.unregister(onCategoriesLoaded);
		clearSwitcher();

		super.onDestroyView();
	}
}
