// Named only by DispatchLambda kind 11 that no file creates; members from those calls: the domain_rule DAO whose
// type converter (converters) the kind's row reader parses the domain columns with.
package unnamed;

public final class RoomDatabase3 {
    public final DomainRuleCodec converters = DomainRuleDao.codec;
}
