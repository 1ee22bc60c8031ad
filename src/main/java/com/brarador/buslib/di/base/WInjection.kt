package com.brarador.buslib.di.base

import android.content.Context
import kotlin.reflect.KClass

/**
 * WInjection giữ các provider của data được inject, nạp vào qua [modules].
 * @property IS_LOG Boolean default false, ez config
 * @property instance WInjection Singleton WInjection to use
 * @property context Context
 * @property MAP_PROVIDE MutableMap<KClass<*>, MutableList<WDefinitionInstance<*>>>
 */
class WInjection private constructor(private val context: Context) {

    /**
     * Every instance shares this one map, because it lives in the companion object.
     */
    companion object {
        private const val IS_LOG = false
        private lateinit var instance: WInjection
        // Thêm các mProvide vào danh sách
        private val MAP_PROVIDE = mutableMapOf<KClass<*>, MutableList<WDefinitionInstance<*>>>()
        /**
         * Tạo mới [WInjection] và gán vào [instance]
         * @param appContext Context - Android context
         */
        private fun newInstance(appContext: Context) {
            instance = WInjection(appContext)
        }

        /**
         * build replaces the instance and then clears every loaded provider, so modules must be
         * loaded again after each build.
         */
        fun build(context: Context): WInjection {
            newInstance(context).also {
                stopWalletInjection()
            }
            return instance
        }

        /**
         * Throws until build has been called at least once.
         */
        fun g(): WInjection {
            if (!::instance.isInitialized) {
                throw IllegalStateException("Chưa khởi tạo WInjection instance kìa má")
            }
            return instance
        }

        fun stopWalletInjection() {
            MAP_PROVIDE.clear()
        }
    }

    /**
     * Tìm ra cái WDefinition chứa mProvideName cần tìm
     * @param provideName String
     * @param kClass KClass<*>
     * @return WDefinitionInstance<*>
     */
    private fun findDefinition(provideName: String, kClass: KClass<*>): WDefinitionInstance<*> {
        // A registered class whose list was emptied would fail the next check instead of this one.
        if (!MAP_PROVIDE.containsKey(kClass))
            throw IllegalStateException("Không tồn tại provider cho data này: ${kClass.simpleName}, key not exists")
        val list = MAP_PROVIDE[kClass]
        if (list.isNullOrEmpty())
            throw IllegalStateException("Không tồn tại provider cho data này: ${kClass.simpleName}, list holder is null or empty")
        // With a single definition the name is ignored, so any provideName, including the default
        // empty one, resolves to it.
        if (list.size == 1)
            return list[0]
        // With several definitions the name must match exactly; the default empty name only
        // matches a definition declared without a name.
        val definition = list.find { provideName == it.provideName }
        if (definition == null)
            throw IllegalStateException("Không tồn tại provider cho data này: ${kClass.simpleName}, provide name not match")
        else
            return definition
    }

    /**
     * Tải các WDefinition chứa data của [WModuleBean] vào [MAP_PROVIDE] với key là class of data để tiện cho việc tìm kiếm
     *
     * Ví dụ: MAP_PROVIDE[dataClass] đấy
     * @param module WModuleBean<*>
     */
    private fun loadDefinition(module: WModuleBean<*>) {
        val definitions = module.createDefHolder()
        // Definitions are appended per class with no duplicate check here; validateDefinition
        // rejects duplicate names after loading.
        val list = MAP_PROVIDE.getOrPut(module.outDataType) {
            mutableListOf()
        }
        list.add(definitions)
    }

    /**
     * Tải các [module] để lấy ra các WDefinition
     * @param module WModule
     */
    private fun loadModule(module: WModule) {
        log(" - Load module [${module.moduleName}] ________")
        module.getAllDefinition().forEach {
            loadDefinition(it)
        }
    }

    /**
     * Holds the instance monitor, the same one get and wGet lock, so a lookup through them cannot
     * run while modules load.
     */
    fun modules(modules: Iterable<WModule>) {
        synchronized(this) {
            val loadModuleTime = measureDurationOnly {
                log("Step 1: Load all modules .......................")
                modules.forEach {
                    loadModule(it)
                }
            }
            val validateDefTime = measureDurationOnly {
                log("Step 2: Validate all definitions .......................")
                validateDefinition()
            }
            val defineTime = measureDurationOnly {
                log("Step 3: Load default data .......................")
            }
            log("WInjection initiated successfully .....................")
            log("Time to load all module: $loadModuleTime millisecond")
            log("Time to validate all definition: $validateDefTime millisecond")
            log("Time to load value of all definition: $defineTime millisecond")
        }
    }

    /**
     * Thực thi lấy ra giá trị cho các WDefinition default tại đây
     */
    private fun loadValueOfDefinition() {
        MAP_PROVIDE.forEach { m ->
            m.value.forEach { definition ->
                log("Define: provideName = ${definition.provideName}; outDataType = ${definition.outDataType.simpleName}")
                definition.define()
            }
        }
    }

    /**
     * Thực hiện kiểm tra trong cùng 1 data thì tên của provider có bị trùng nhau không
     * @throws IllegalArgumentException
     */
    private fun validateDefinition() {
        // Checks the whole shared map, so a name that an earlier modules call already loaded for
        // the same class is also rejected.
        MAP_PROVIDE.forEach { m ->
            val set = LinkedHashSet<String>()
            m.value.forEach { definition ->
                if (!set.add(definition.provideName)) {
                    throw IllegalArgumentException(
                        "Đã tồn tại provider cho data: ${definition.outDataType.simpleName}," +
                                " hãy sử dụng provide_name để phân biệt"
                    )
                }
            }
        }
    }

    /**
     * Thêm danh sách module vào
     * @param modules Array<out WModule>
     */
    fun addModules(vararg modules: WModule) {
        modules(modules.toList())
    }

    /**
     * Lấy giá trị của provider
     * @param provideName String
     * @param cls KClass<*>
     * @return T
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> provideValue(provideName: String, cls: KClass<*>): T {
        // Special types are checked before the map, so a registered provider for such a type is
        // never used.
        return provideSpecialValue<T>(provideName, cls) ?: findDefinition(
            provideName,
            cls
        ).run {
            get() as T
        }
    }

    /**
     * Phần đặc biệt lấy ra giá trị
     *
     * Ví dụ: Context chẳng hạn
     * @return T?
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provideSpecialValue(provideName: String, cls: KClass<*>): T? {
        return when (cls) {
            // Context always resolves to the context given to build, whatever provideName is.
            Context::class -> {
                context as T
            }
            else -> null
        }
    }

    /**
     * Đo thời gian phần tử 1, trả về pair(1,2) truyền 1 method action nếu cần
     * @param action Function0<T>
     * @return Pair<T, Double>
     */
    private inline fun <T> measureDuration(action: () -> T): Pair<T, Double> {
        val start = System.nanoTime()
        val result = action()
        val end = System.nanoTime()
        // Nanoseconds to milliseconds: 2_500_000 ns gives 2.5.
        return result to (end - start) / 1e6
    }

    /**
     * Đo thời gian không quan tâm kết quả
     * @param action Function0<Unit>
     * @return Double
     */
    private inline fun measureDurationOnly(action: () -> Unit): Double {
        val start = System.nanoTime()
        action()
        val end = System.nanoTime()
        return (end - start) / 1e6
    }

    private fun log(msg: String) {
        // IS_LOG is a compile-time false, so log and logs never print.
        if (IS_LOG) {
            println("WInjection $msg")
        }
    }

    private fun logs(vararg msg: String) {
        if (IS_LOG) {
            println("WInjection ${msg.joinToString(separator = "\n")}")
        }
    }

    /**
     * Drops every definition of that class whatever its name; returns null if none was registered.
     */
    fun removeProvider(clazz: KClass<*>): MutableList<WDefinitionInstance<*>>? {
        return MAP_PROVIDE.remove(clazz)
    }
}
