package ru.pelrorex.modules.core.initialization

/**
 * Задача инициализации
 */
abstract class InitializationTask<T> {
	/**
	 * Метод в котором реализуется выполнение задачи
	 * По завершению он должен вернуть данные, полученные при выполнении
	 * @param dependenciesStates - статусы задач, от которых зависит эта задача
	 */
	abstract suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): T?
	
	/**
	 * Список задач, от которых зависит эта задача.
	 * В методе [execute] можно будет получить их статусы через [dependenciesStates]
	 */
	abstract fun getDependencies(): List<Class<out InitializationTask<*>>>
}
