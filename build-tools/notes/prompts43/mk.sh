# usage: mk.sh BRANCH TASKFILE [MTRIAL]  -> prompt43-BRANCH.txt (with MTRIAL: branch from that merge trial)
if [ -n "$3" ]; then sed -e "s/BRANCH/$1/g" -e "s/MTRIAL/$3/g" /work/notes/prompts43/prompt43-common-late.txt > /work/notes/prompts43/prompt43-$1.txt
else sed "s/BRANCH/$1/g" /work/notes/prompts43/prompt43-common.txt > /work/notes/prompts43/prompt43-$1.txt; fi
cat "$2" >> /work/notes/prompts43/prompt43-$1.txt
